// Stand-in for the library type that FragmentInfo.getParentInfo() returns.
package unnamed;

public class ContainerDetails {
}
