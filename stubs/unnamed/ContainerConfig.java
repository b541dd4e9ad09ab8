// Stand-in for the tag manager library's container configuration: the custom path and query its
// holder loads from, null for the default.
package unnamed;

class ContainerConfig {
    String pathAndQuery;

    String getPathAndQuery() {
        return pathAndQuery;
    }
}
