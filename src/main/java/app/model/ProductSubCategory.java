/*
 * Holds a subcategory's nullable parent id, its name and a primitive id, with value equality and a
 * hash over all three.
 */
package app.model;

import java.util.Objects;

public final class ProductSubCategory {

    public ProductSubCategory(Integer _parentId, String _name, int _id) {
        this.parentId = _parentId;
        this.name = _name;
        this.id = _id;
    }

    public Integer parentId;
    public String name;
    public int id;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductSubCategory)) {
            return false;
        }
        ProductSubCategory other = (ProductSubCategory) o;
        // parentId is a boxed Integer, so it is compared with Objects.equals, while the primitive
        // id compares with ==.
        return Objects.equals(parentId, other.parentId) && Objects.equals(name, other.name) && id == other.id;
    }

    @Override
    public int hashCode() {
        int result = parentId != null ? parentId.hashCode() : 0;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        // Example: parentId null, name null and id 5 give (0 * 31 + 0) * 31 + 5 = 5.
        return result * 31 + id;
    }

    @Override
    public String toString() {
        return "ProductSubCategory(parentId=" + parentId + ", name=" + name + ", id=" + id + ")";
    }
}
