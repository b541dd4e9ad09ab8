// Stand-in for the tag manager library's container configuration.
package unnamed;

class ContainerConfig {
    private String pathAndQuery;

    String getPathAndQuery() {
        return pathAndQuery;
    }
}
