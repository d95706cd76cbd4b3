/*
 * Holds seven public static int arrays of ids, grouped by role, with no logic of their own. Some
 * ids appear in more than one array: 2130904577 is in buttonIds and listIds, and 2130904600 is in
 * listIds, iconIds and tabIds. Changing one such id may therefore mean editing several arrays.
 */
package res.ids;

public final class ResourceIds {

    /**
     * Only the array references are final, so any caller can still overwrite elements in place.
     * toolbarIds holds 22 ids in ascending order.
     */
    public static final int[] toolbarIds = new int[]{
            2130904568,
            2130904569,
            2130904570,
            2130904571,
            2130904572,
            2130904573,
            2130904574,
            2130904575,
            2130904576,
            2130904582,
            2130904583,
            2130904584,
            2130904586,
            2130904587,
            2130904588,
            2130904589,
            2130904590,
            2130904591,
            2130904592,
            2130904595,
            2130904599,
            2130904605
    };
    public static final int[] buttonIds = new int[]{
            2130904577,
            2130904578,
            2130904598,
            2130904606
    };
    public static final int[] listIds = new int[]{
            2130904577,
            2130904578,
            2130904581,
            2130904597,
            2130904598,
            2130904600,
            2130904604,
            2130904606
    };
    public static final int[] iconIds = new int[]{
            2130904579,
            2130904580,
            2130904600,
            2130904602,
            2130904603
    };
    public static final int[] textIds = new int[]{
            2130904585,
            2130904594,
            2130904596,
            2130904601
    };
    /**
     * A single id that appears in no other array.
     */
    public static final int[] badgeIds = new int[]{2130904593};
    public static final int[] tabIds = new int[]{
            2130904581,
            2130904597,
            2130904600,
            2130904604
    };
}
