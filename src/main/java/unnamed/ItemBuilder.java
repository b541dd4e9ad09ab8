package unnamed;

/**
 * Builder contract whose mutating methods return an ItemBuilder, so calls can be chained.
 */
public abstract class ItemBuilder {

    public abstract ItemBuilder addEntry(final int gravity, final ComponentHost p2, final
    String p3);

    public abstract ItemBuilder addTarget(final ComponentHost p1);

    public abstract ItemBuilder addTargetWithLabel(final ComponentHost p1, final String p2);

    public abstract int getIndex();

    public abstract int getSize();

    public abstract ItemBuilder insertEntry(final int gravity, final ComponentHost p2, final
    String p3);

    public abstract ItemBuilder insertTarget(final ComponentHost p1);

    public abstract ItemBuilder replaceTarget(final ComponentHost p1);
}
