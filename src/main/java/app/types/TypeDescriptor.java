/*
 * Exposes a described class, a linked enclosing descriptor, and an array of RecordListPage
 * members.
 */
package app.types;

import app.RecordListPage;

public interface TypeDescriptor {

    Class<?> getTargetClass();

    TypeDescriptor getEnclosing();

    RecordListPage[] getMembers();
}
