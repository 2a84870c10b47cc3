/*
 * Turns a Lottie colour value (three or four numbers, bare or inside a JSON array) into a packed
 * ARGB int, and also holds shared array and lock helpers in its companion. parse reads the
 * components, then picks a 0..1 or a 0..255 scale from the red, green and blue values. Each
 * toArray overload walks the collection's iterator rather than trusting size(), so it copes with a
 * collection that changes size while it is being copied.
 */
package app.ui

import android.graphics.Color
import com.airbnb.lottie.parser.moshi.JsonReader
import helpers.LayoutStyle
import kotlinx.coroutines.sync.Mutex
import remote.ConfigProvider
import supply.ValueSupplier
import java.lang.reflect.Array as ReflectArray

class ColorTypeAdapter : LayoutStyle, ValueSupplier {
  override fun getConfigValue(): Any {
    // Fetched from ConfigProvider again on every call; nothing is cached here.
    return ConfigProvider.instance.get().remoteConfig()
  }

  override fun parse(reader: JsonReader, scale: Float): Any {
    val isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY
    if (isArray) reader.beginArray()

    // These reads assume at least three numbers follow; the array brackets are optional, so a bare
    // r,g,b sequence works too.
    val r = reader.nextDouble()
    val g = reader.nextDouble()
    val b = reader.nextDouble()

    // Some Lottie files don't provide alpha, so we check before reading
    val a = if (reader.peek() == JsonReader.Token.NUMBER) reader.nextDouble() else 1.0

    if (isArray) reader.endArray()

    // Components given as 0.0 to 1.0 are scaled to 0..255; alpha only when it is in that range as well
    if (r <= 1 && g <= 1 && b <= 1) {
      // toInt truncates, so r=0.5, g=0.25, b=1 with no alpha gives a=1.0, and the result is
      // argb(255, 127, 63, 255).
      return Color.argb(
        (if (a <= 1) a * 255 else a).toInt(),
        (r * 255).toInt(),
        (g * 255).toInt(),
        (b * 255).toInt()
      )
    }
    // Fallback for already scaled values
    return Color.argb(a.toInt(), r.toInt(), g.toInt(), b.toInt())
  }

  companion object {
    @JvmField
    val instance = ColorTypeAdapter()

    @JvmField
    val instanceB = ColorTypeAdapter()

    @JvmField
    val NO_DECISION = nc.t_2("NO_DECISION")

    @JvmField
    val UNLOCK_FAIL = nc.t_2("UNLOCK_FAIL")

    @JvmField
    val LOCKED = nc.t_2("LOCKED")

    @JvmField
    val UNLOCKED = nc.t_2("UNLOCKED")

    @JvmField
    val EMPTY_LOCKED = pc.a_2(LOCKED)

    @JvmField
    val EMPTY_UNLOCKED = pc.a_2(UNLOCKED)

    /**
     * Zero-length array shared by every empty result, so no new empty arrays are allocated.
     */
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

    @JvmStatic
    fun newLock(): Mutex = Mutex(false)

    // Copies the collection into a new array, growing it while the iterator yields more than size() promised
    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
      val size = collection.size
      if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
          var result = arrayOfNulls<Any>(size)
          var i = 0
          while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
              if (!iterator.hasNext()) return result
              // Grows by about 1.5 times, e.g. i=4 gives (13 ushr 1)=6. Because ushr treats the
              // product as unsigned, a wrapped 3*i+1 still halves correctly until it passes 2^32.
              // Beyond that newSize <= i, so it is clamped to 2147483645, or OutOfMemoryError is
              // thrown once i is already at that cap.
              var newSize = (i * 3 + 1) ushr 1
              if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
              }
              result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
              // Fewer elements than size() promised, so the array is trimmed to the i elements
              // actually read.
              return result.copyOf(i)
            }
          }
        }
      }
      return EMPTY_ARRAY
    }

    // Fills the given array when it is large enough (null-terminating it), otherwise a new one of its component type
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
      val size = collection.size
      if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
      } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
          var result: Array<Any?> = if (size <= array.size) {
            array
          } else {
            // Reflection keeps the caller's component type, so a String array passed in yields a
            // String array back.
            ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
          }
          var i = 0
          while (true) {
            result[i++] = iterator.next()
            if (i >= result.size) {
              if (!iterator.hasNext()) return result
              var newSize = (i * 3 + 1) ushr 1
              if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
              }
              result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
              if (result === array) {
                // A null right after the last element marks the end when the caller's array was
                // longer than the data.
                array[i] = null
                return array
              }
              return result.copyOf(i)
            }
          }
        }
        // Reached when size() was non-zero but the iterator produced nothing.
        if (array.isNotEmpty()) array[0] = null
      }
      return array
    }

    @JvmStatic
    fun oneBasedIndex(i: Int): Int {
      // Maps 0..4 to 1..5 (3 gives 4); any other value, negatives included, gives 0.
      return when (i) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
      }
    }
  }
}
