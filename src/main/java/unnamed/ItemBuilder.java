/*
 * Abstract builder whose add, insert and replace methods each return an ItemBuilder, so calls can
 * be chained. getIndex and getSize report an index and a size.
 */
package unnamed;

public abstract class ItemBuilder {

    public abstract ItemBuilder addEntry(int gravity, ComponentHost host, String label);

    public abstract ItemBuilder addTarget(ComponentHost host);

    public abstract ItemBuilder addTargetWithLabel(ComponentHost host, String label);

    public abstract int getIndex();

    public abstract int getSize();

    public abstract ItemBuilder insertEntry(int gravity, ComponentHost host, String label);

    public abstract ItemBuilder insertTarget(ComponentHost host);

    public abstract ItemBuilder replaceTarget(ComponentHost host);
}
