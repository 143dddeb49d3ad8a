// Stand-in for the billing library's product.
package billing;

public class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public String toString() {
        return productId + " (" + productType + ")";
    }
}
