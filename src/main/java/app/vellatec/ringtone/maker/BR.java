package app.vellatec.ringtone.maker;

/**
 * Ids of the bindable properties. The layouts declare no variables, so only _all (every property
 * changed) is listed.
 */
public class BR {
  public static final int _all = 0;
}
