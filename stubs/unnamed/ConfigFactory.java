// Stand-in for the tag manager library's container configuration factory.
package unnamed;

final class ConfigFactory {
}
