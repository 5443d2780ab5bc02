/*
 * Immutable value key built from a name, two track formats and two integer codes. Its equals and
 * hashCode cover all five, so it can be used in hash-based collections.
 */
package app.dispatch;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.applovin.impl.js;

import player.TrackFormat;
import util.Checks;

public final class ResourceKey {
  public final String name;

  public final TrackFormat previous;

  public final TrackFormat current;

  public final int result;

  public final int discardReasons;

  /**
   * result and discardReasons may not both be nonzero. name must be non-empty, and previous and
   * current must be non-null.
   */
  public ResourceKey(String name, TrackFormat previous, TrackFormat current, int result, int discardReasons) {
    boolean bool;
    if (result == 0 || discardReasons == 0) {
      bool = true;
    } else {
      bool = false;
    }
    Checks.checkArgument(bool);
    if (!TextUtils.isEmpty(name)) {
      this.name = name;
      // getClass() throws NullPointerException on a null argument, which enforces the non-null
      // rule before any field is set.
      previous.getClass();
      this.previous = previous;
      current.getClass();
      this.current = current;
      this.result = result;
      this.discardReasons = discardReasons;
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other)
      return true;
    if (other != null && ResourceKey.class == other.getClass()) {
      ResourceKey resourceKey = (ResourceKey)other;
      return (this.result != resourceKey.result || this.discardReasons != resourceKey.discardReasons || !this.name.equals(resourceKey.name) ||
        !this.previous.equals(resourceKey.previous) ||
        !this.current.equals(resourceKey.current)) ?
        false : true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The fields are folded in a fixed order with multiplier 31. For example, result 1 and
    // discardReasons 0 give (1 + 527) * 31 + 0 = 16368, and times 31 that is 507408, before name,
    // previous and current are mixed in.
    return this.current.hashCode() + (this.previous.hashCode() + js.a(this.name, ((this.result + 527) * 31 + this.discardReasons) * 31, 31)) * 31;
  }
}
