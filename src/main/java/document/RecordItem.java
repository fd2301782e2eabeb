package document;

/**
 * One row of the compress records: a finished archive or an extracted folder, with its size as
 * text and whether it is selected in edit mode.
 */
public class RecordItem {
    public String name;
    public String path;
    public String size;
    public boolean selected;
}
