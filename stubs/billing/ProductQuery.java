// Stand-in for the billing library's product query.
package billing;

import compat.ProductListBuilder;

import java.util.List;

public class ProductQuery {
    public final List products;

    public ProductQuery(ProductListBuilder builder) {
        this.products = builder.products;
    }
}
