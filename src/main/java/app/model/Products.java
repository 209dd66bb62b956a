/*
 * Groups a category label with a list of Product entities, giving value equality and a hash over
 * the two fields.
 */
package app.model;

import com.elmero.sony_land.data.database.entity.Product;

import java.util.List;
import java.util.Objects;

public final class Products{

    public Products(String category, List<Product> products) {
        this.category = category;
        this.products = products;
    }

    public String category;
    public List<Product> products;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Products)) {
            return false;
        }
        Products other = (Products) o;
        // The list is compared through its own equals, which for standard List implementations
        // means the same size and equal elements in the same order.
        return Objects.equals(category, other.category) && Objects.equals(products, other.products);
    }

    @Override
    public int hashCode() {
        int result = category != null ? category.hashCode() : 0;
        return result * 31 + (products != null ? products.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Products(category=" + category + ", products=" + products + ")";
    }
}
