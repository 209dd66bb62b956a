/*
 * Forwards a product tapped on the category screen to that screen's view model, together with the
 * host activity's navigation host.
 */
package productcategory

import android.view.View
import app.home.listener.ClickHandler
import com.elmero.sony_land.data.database.entity.Product
import com.elmero.sony_land.ui.activity.MainActivity
import com.elmero.sony_land.ui.fragment.productCategory.ProductCategoryFragment

/** Hands a product click of the product category screen to its view model. */
class ProductClickListener(val fragment: ProductCategoryFragment) : ClickHandler<Product> {
    override fun onClick(view: View) {}

    override fun onItemClick(view: View, element: Any?) {
        // Throws if the element is not a Product or the host activity is not MainActivity.
        fragment.requireViewModel().onProductItemClicked(element as Product, (fragment.requireActivity() as MainActivity).getNavHost())
    }
}
