package app.ads;

/**
 * The look of a native-ad cell (the native template's style); FeedAdapter uses the default one.
 */
public class TemplateStyle {
}
