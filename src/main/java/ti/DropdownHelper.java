package ti;

/**
 * Kept by the dropdown card beside its options; it holds nothing yet.
 */
public class DropdownHelper {
}
