/*
 * Orders two kinds of objects, chosen by the mode given at construction. Mode 0 compares contacts
 * by the initial letter of their names from LetterUtil, and any other mode compares FolderEntry
 * names in reverse. Being a raw Comparator, it throws ClassCastException when given the wrong
 * type.
 */
package flc.ast.activity;

import java.util.Comparator;

import document.FolderEntry;
import stark.common.basic.bean.ContactInfo;
import util.LetterUtil;

public final class ContactComparator implements Comparator {
    public final int mode;

    public ContactComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                ContactInfo contactA = (ContactInfo) first;
                ContactInfo contactB = (ContactInfo) second;
                // Contacts sharing an initial compare equal; an empty name has the initial "#".
                return LetterUtil.getLetter(contactA.getName()).compareTo(LetterUtil.getLetter(contactB.getName()));
            default:
                FolderEntry entryA = (FolderEntry) first;
                FolderEntry entryB = (FolderEntry) second;
                // The arguments are swapped for descending order, so "b" sorts before "a".
                return entryB.folderName.compareTo(entryA.folderName);
        }
    }
}
