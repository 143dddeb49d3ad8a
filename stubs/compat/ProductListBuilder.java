// Stand-in for the billing library's query builder.
package compat;

import java.util.List;

public class ProductListBuilder {
    public List products;

    public ProductListBuilder setProducts(List products) {
        this.products = products;
        return this;
    }
}
