// Stand-in for the library's action dispatcher that the actions are built with.
package unnamed;

final class Dispatcher {
}
