// Stand-in for the tag manager library's service start-up; there is nothing to start here.
package unnamed;

final class ServiceInitializer {
}
