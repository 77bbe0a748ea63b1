package app.vellatec.ringtone.maker.view.bassbooster;

public class Constant {
    public static float MAX_CIRCLE_BAR = 100;
    public static float MIN_CIRCLE_BAR = 0;

    /**
     * Maps a value in MIN..MAX to a 0..100 percentage. With the defaults 37.4 rounds to 37.
     */
    public static int getIncreaseInnerValue(float degree) {
        return Math.round((degree - MIN_CIRCLE_BAR) / (MAX_CIRCLE_BAR - MIN_CIRCLE_BAR) * 100);
    }

    public static int getIncreaseInnerValue(int percentCurrent, float degree) {
        return Math.round((percentCurrent - MIN_CIRCLE_BAR) / (MAX_CIRCLE_BAR - MIN_CIRCLE_BAR) * degree);
    }

    /**
     * The multiply is done in float before the divide, so currentLevel 0 gives Infinity or NaN
     * rather than throwing.
     */
    public static float getLevelViewInnerFromCurrentLevel(int currentLevel, int percentCurrentlevel) {
        return MIN_CIRCLE_BAR + (MAX_CIRCLE_BAR - MIN_CIRCLE_BAR) * percentCurrentlevel / currentLevel;
    }
}
