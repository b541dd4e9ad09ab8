// Stand-in for the library type that FragmentInfo and ItemBuilder name.
package unnamed;

public class ComponentHost {
}
