/*
 * Builds a readable track label from a format's fields using localized string resources.
 * getTrackName first settles the track type, then joins the parts for that type, such as role,
 * resolution, channels, bitrate and language, through joinLabels, which drops empty parts. When
 * every part is empty, it falls back to an unknown-track string, which names the raw language code
 * if one is set.
 */
package app.ui.anim;

import android.content.res.Resources;
import android.text.TextUtils;

import com.welrolio.filerecovery.photorecovery.recoveryvideo.R;

import java.util.Locale;

import media.MimeTypeHelper;
import media.TrackFormat;

import common.Platform;

public final class TrackLabelProvider implements TrackNameSource {

  public final Resources resources;

  public TrackLabelProvider(Resources resources) {
    resources.getClass();
    this.resources = resources;
  }

  @Override
  public final String getTrackName(TrackFormat format) {
    String langTrack;
    int trackType = MimeTypeHelper.trackTypeOf(format.mimeType);
    if (trackType == -1) {
      // When the mime type yields -1, the type is inferred in order: video codecs give 2 and audio
      // codecs give 1. Otherwise any known width or height gives 2, any known channel count or
      // sample rate gives 1, and -1 remains only when all four are -1.
      trackType = MimeTypeHelper.videoTypeOf(format.codecs) != null ? 2 : MimeTypeHelper.audioTypeOf(format.codecs) != null ? 1 : (format.width == -1 && format.height == -1) ? (format.channelCount == -1 && format.sampleRate == -1) ? -1 : 1 : 2;
    }
    if (trackType == 2) {
      String roleTrack = getRoleLabel(format);
      // Resolution appears only when both dimensions are known; for example, 1920 by 1080 fills
      // the resolution string with those two numbers.
      String resTrack = format.width == -1 || format.height == -1 ? "" : this.resources.getString(R.string.exo_track_resolution, Integer.valueOf(format.width), Integer.valueOf(format.height));
      String bitRateTrack = getBitrateLabel(format);
      langTrack = joinLabels(roleTrack, resTrack, bitRateTrack);
    } else if (trackType == 1) {
      String languageTrack = getLanguageLabel(format);
      String channelTrack = buildChannel(format);
      String bitRateTrack = getBitrateLabel(format);
      langTrack = joinLabels(languageTrack, channelTrack, bitRateTrack);
    } else {
      // Any other type gets only the language label.
      langTrack = getLanguageLabel(format);
    }
    // An empty label falls through to the fallback below: a null or blank language gives the plain
    // unknown string, and otherwise the raw code is put into the unknown-name string.
    if (langTrack.length() != 0) {
      return langTrack;
    }
    String language = format.language;
    if (language == null || language.trim().isEmpty()) {
      return this.resources.getString(R.string.exo_track_unknown);
    }
    return this.resources.getString(R.string.exo_track_unknown_name, language);
  }

  private String buildChannel(TrackFormat format) {
    String channelCountLabel;
    int channelCount = format.channelCount;
    // Counts below 1 give no label. 2 is stereo, 1 is mono, 6 or 7 is 5.1 and exactly 8 is 7.1;
    // every other count from 3 up, such as 4 or 10, is plain surround.
    if (channelCount == -1 || channelCount < 1) {
      channelCountLabel = "";
    } else if (channelCount == 2) {
      channelCountLabel = this.resources.getString(R.string.exo_track_stereo);
    } else if (channelCount == 1) {
      channelCountLabel = this.resources.getString(R.string.exo_track_mono);
    } else if (channelCount == 6 || channelCount == 7) {
      channelCountLabel = this.resources.getString(R.string.exo_track_surround_5_point_1);
    } else if (channelCount != 8) {
      channelCountLabel = this.resources.getString(R.string.exo_track_surround);
    } else {
      channelCountLabel = this.resources.getString(R.string.exo_track_surround_7_point_1);
    }
    return channelCountLabel;
  }

  public final String getRoleLabel(TrackFormat format) {
    String trackNameBuilder;
    String trackNameBuilder2;
    // Each role bit adds one label in a fixed order: 2 alternate, 4 supplementary, 8 commentary,
    // and any bit in mask 1088 closed captions. For example, flags of 6 give alternate joined with
    // supplementary.
    int selectionFlags = format.roleFlags;
    if ((selectionFlags & 2) != 0) {
      trackNameBuilder = this.resources.getString(R.string.exo_track_role_alternate);
    } else {
      trackNameBuilder = "";
    }
    if ((selectionFlags & 4) != 0) {
      trackNameBuilder = joinLabels(trackNameBuilder, this.resources.getString(R.string.exo_track_role_supplementary));
    }
    if ((selectionFlags & 8) != 0) {
      trackNameBuilder = joinLabels(trackNameBuilder, this.resources.getString(R.string.exo_track_role_commentary));
    }
    if ((selectionFlags & 1088) != 0) {
      trackNameBuilder2 = joinLabels(trackNameBuilder, this.resources.getString(R.string.exo_track_role_closed_captions));
    } else {
      trackNameBuilder2 = trackNameBuilder;
    }
    return trackNameBuilder2;
  }

  public final String getBitrateLabel(TrackFormat format) {
    int i = format.bitrate;
    if (i == -1) {
      return "";
    }
    // The bitrate is divided by 1,000,000, so 1500000 passes 1.5 to the format string, and -1
    // yields an empty part.
    return this.resources.getString(R.string.exo_track_bitrate, Float.valueOf(i / 1000000.0f));
  }

  /**
   * Empty parts are skipped. The first non-empty part is taken as is, and each later one is merged
   * through the list-item string, so ("", "a", "b") gives that string filled with a and b. Null
   * parts throw on length().
   */
  public final String joinLabels(String... values) {
    String res = "";
    for (String value : values) {
      if (value.length() > 0) {
        if (TextUtils.isEmpty(res)) {
          res = value;
        } else {
          res = this.resources.getString(R.string.exo_item_list, res, value);
        }
      }
    }
    return res;
  }

  public final String getLanguageLabel(TrackFormat format) {
    String displayName;
    String name;
    String languageCode = format.language;
    // An empty code or "und" gives no display name.
    if (TextUtils.isEmpty(languageCode) || "und".equals(languageCode)) {
      displayName = "";
    } else {
      // From API 21 the code is parsed as a language tag, and before that it is used as a plain
      // language; the display locale category is used from API 24.
      Locale languageLocale = Platform.SDK_INT >= 21 ? Locale.forLanguageTag(languageCode) : new Locale(languageCode);
      Locale defaultLocale = Platform.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
      displayName = languageLocale.getDisplayName(defaultLocale);
      if (TextUtils.isEmpty(displayName)) {
        displayName = "";
      } else {
        try {
          // Only the first code point is upper-cased, in the display locale, so a leading
          // surrogate pair stays whole. If the offset fails, the catch leaves the name unchanged.
          int endOfFirstCharacter = displayName.offsetByCodePoints(0, 1);
          String firstCharacter = displayName.substring(0, endOfFirstCharacter);
          String upperCaseFirstCharacter = firstCharacter.toUpperCase(defaultLocale);
          String remainder = displayName.substring(endOfFirstCharacter);
          displayName = upperCaseFirstCharacter + remainder;
        } catch (IndexOutOfBoundsException e) {
        }
      }
    }
    // Role labels follow the language. If both are empty, the format's label is used instead, or
    // an empty string when that is empty too.
    String labelRole = getRoleLabel(format);
    String languageRole = joinLabels(displayName, labelRole);
    if (TextUtils.isEmpty(languageRole)) {
      String label = format.label;
      if (TextUtils.isEmpty(label)) {
        name = "";
      } else {
        name = label;
      }
      return name;
    }
    return languageRole;
  }
}
