// Stand-in for App Inventor's ListView: a list of texts; a tap on one picks it.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

public class ListView extends AndroidViewComponent {
    private final android.widget.ListView view;
    private String selection = "";
    private int selectionIndex = 0;

    public ListView(ComponentContainer container) {
        super(container);
        view = new android.widget.ListView(container.$context());
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                selection = (String) parent.getItemAtPosition(position);
                selectionIndex = position + 1;
                AfterPicking();
            }
        });
        container.$form().$add(this);
    }

    public View getView() {
        return view;
    }

    /**
     * Spaces around commas are kept and "" gives one empty item in this stub, unlike App Inventor,
     * which trims them and gives no items.
     */
    public void ElementsFromString(String itemsString) {
        view.setAdapter(new ArrayAdapter<String>(container.$context(),
            android.R.layout.simple_list_item_1, itemsString.split(",")));
    }

    public String Selection() {
        return selection;
    }

    public int SelectionIndex() {
        return selectionIndex;
    }

    public void AfterPicking() {
        EventDispatcher.dispatchEvent(this, "AfterPicking");
    }
}
