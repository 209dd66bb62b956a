/*
 * Room pairs the two converters: a null list writes a null column, and a null column reads back as
 * an empty list, not null. imagesToString only calls fromStringList.
 */
package converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of image links in one text column as a JSON array.
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromStringList(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun toStringList(value: String?): List<String> =
        if (value == null) emptyList() else gson.fromJson(value, object : TypeToken<List<String>>() {}.type)

    fun imagesToString(images: List<String>?): String? = fromStringList(images)
}
