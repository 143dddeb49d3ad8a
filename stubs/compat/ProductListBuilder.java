// Stand-in for the billing library's query builder.
package compat;

import collect.ItemList;

public class ProductListBuilder {
    public ItemList products;

    public ProductListBuilder setProducts(ItemList products) {
        this.products = products;
        return this;
    }
}
