/*
 * Wraps a single mutable image string; ZoomClickListener reads it to show the screenshot enlarged.
 */
package app.model;

import java.util.Objects;

public final class ScreenShot {

    public ScreenShot(String _image) {
        this.image = _image;
    }

    public String image;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScreenShot)) {
            return false;
        }
        // Equal when both image strings are equal or both are null; hashCode returns 0 for null to
        // match.
        return Objects.equals(image, ((ScreenShot) o).image);
    }

    @Override
    public int hashCode() {
        return image != null ? image.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ScreenShot(image=" + image + ")";
    }
}
