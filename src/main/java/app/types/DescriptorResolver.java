/*
 * Declares one lookup method that maps a Java class to a TypeDescriptor.
 */
package app.types;

public interface DescriptorResolver {

    TypeDescriptor resolve(Class<?> type);

}
