package app;

/**
 * A member page of a TypeDescriptor; nothing reads its contents yet.
 */
public class RecordListPage {
}
