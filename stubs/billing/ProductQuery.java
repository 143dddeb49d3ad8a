// Stand-in for the billing library's product query.
package billing;

import collect.ItemList;

import compat.ProductListBuilder;

public class ProductQuery {
    public final ItemList products;

    public ProductQuery(ProductListBuilder builder) {
        this.products = builder.products;
    }
}
