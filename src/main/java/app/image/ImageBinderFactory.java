/*
 * Returns a new ImageBinder on each call, typed as Object.
 */
package app.image;

/**
 * 获取Binder
 */
public class ImageBinderFactory {

    public Object createBinder() {
        return new ImageBinder();
    }
}
