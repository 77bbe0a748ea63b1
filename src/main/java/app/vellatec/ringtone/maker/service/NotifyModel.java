package app.vellatec.ringtone.maker.service;

/**
 * One entry of a push's listContent JSON array; its fields replace the push's title, body, target
 * and icon.
 */
public class NotifyModel {
    public String title;
    public String body;
    public String target;
    public String icon;
}
