/*
 * Holds the state for adjusting playback speed toward a target offset, with a default speed range
 * of 0.97 to 1.03. updateTargetOffset derives the current target from the media, override, minimum
 * and maximum offsets. When the target changes, it resets the smoothing and timing state so later
 * speed updates start fresh.
 */
package app.dispatch;

// -9223372036854775807L marks an unset time throughout this class.
public final class LiveOffsetController implements SpeedControl {
  public final long intervalMs;

  public final long offsetStepUs;

  public final float gain;

  public long mediaTargetOffsetUs;

  public long overrideTargetOffsetUs;

  public long minTargetOffsetUs;

  public long maxTargetOffsetUs;

  public float minSpeed;

  public float maxSpeed;

  public float speed;

  public long lastSpeedUpdateMs;

  public long currentTargetOffsetUs;

  public long idealTargetOffsetUs;

  public long smoothedOffsetUs;

  public long offsetDeviationUs;

  public LiveOffsetController(long intervalMs, long offsetStepUs, float gain) {
    this.intervalMs = intervalMs;
    this.offsetStepUs = offsetStepUs;
    this.gain = gain;
    this.mediaTargetOffsetUs = -9223372036854775807L;
    this.overrideTargetOffsetUs = -9223372036854775807L;
    this.minTargetOffsetUs = -9223372036854775807L;
    this.maxTargetOffsetUs = -9223372036854775807L;
    this.minSpeed = 0.97F;
    this.maxSpeed = 1.03F;
    this.speed = 1.0F;
    this.lastSpeedUpdateMs = -9223372036854775807L;
    this.currentTargetOffsetUs = -9223372036854775807L;
    this.idealTargetOffsetUs = -9223372036854775807L;
    this.smoothedOffsetUs = -9223372036854775807L;
    this.offsetDeviationUs = -9223372036854775807L;
  }

  public final void updateTargetOffset() {
    long offset = this.mediaTargetOffsetUs;
    long target;
    if (offset != -9223372036854775807L) {
      // A set override wins without clamping. Otherwise the media offset is clamped: media
      // 5,000,000 with min 2,000,000 and max 4,000,000 gives 4,000,000, while media 1,000,000
      // gives 2,000,000.
      target = this.overrideTargetOffsetUs;
      if (target == -9223372036854775807L) {
        // clamp the media offset into the min/max range
        long min = this.minTargetOffsetUs;
        if (min != -9223372036854775807L && offset < min)
          offset = min;
        target = this.maxTargetOffsetUs;
        if (target == -9223372036854775807L || offset <= target)
          target = offset;
      }
    } else {
      target = -9223372036854775807L;
    }
    // Returning early when the target is unchanged keeps repeated calls from discarding the
    // smoothed offset and deviation.
    if (this.currentTargetOffsetUs == target)
      return;
    this.currentTargetOffsetUs = target;
    this.idealTargetOffsetUs = target;
    this.smoothedOffsetUs = -9223372036854775807L;
    this.offsetDeviationUs = -9223372036854775807L;
    this.lastSpeedUpdateMs = -9223372036854775807L;
  }
}
