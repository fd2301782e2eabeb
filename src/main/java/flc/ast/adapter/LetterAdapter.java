/*
 * Sets up a ColorTextItem adapter that registers two item providers in order: a
 * StkSingleSpanProvider built with 20 and a MultiTypeItemProvider built with 4.
 */
package flc.ast.adapter;

import provider.MultiTypeItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import document.ColorTextItem;

public class LetterAdapter extends StkProviderMultiAdapter<ColorTextItem> {

    public LetterAdapter() {
        super();

        addItemProvider(new StkSingleSpanProvider<ColorTextItem>(20));
        addItemProvider(new MultiTypeItemProvider(4));
    }
}
