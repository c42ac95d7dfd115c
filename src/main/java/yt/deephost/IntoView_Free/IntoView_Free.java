package yt.deephost.IntoView_Free;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

@DesignerComponent(version = IntoView_Free.VERSION,
   description = "<p>SampleMaker - IntoView Free Extension<br><br> <a href = \"https://www.youtube.com/c/SampleMaker\" target = \"_blank\">Youtube Channel Link</a> </a></p>",
   category = ComponentCategory.EXTENSION,
   nonVisible = true,
   iconName = "http://icons.example/div/image/ic.png")
@SimpleObject(external = true)
@UsesLibraries(libraries = "into.jar" )

public final class IntoView_Free extends AndroidNonvisibleComponent implements Component {
  private static final String LOG_TAG = "AppLauncher";
  public static final int VERSION = 1;
  private ComponentContainer container;
  private Context context;
  private final Activity activity;
  private String tittle = "";
  private int tittlesize = 30;
  private int infosize = 25;
  private String info = "";
  private TapTargetView tapTarget;
  private TapTarget tap;
  private int alpha = 0;
  private int targetRadius = 50;

  
  private int bg;
  
  /**
   * The container's context is the form's Activity, which the hint attaches to.
   */
  public IntoView_Free(ComponentContainer container) {
    super(container.$form());
     Log.d("IntoView_Free", "IntoView_Free");
    this.container = container;
    this.context = container.$context();
    activity = container.$context();
  }
  /**
   * Raised only when the user taps the highlighted target, never when the popup is dismissed
   * another way.
   */
  @SimpleEvent(  
	      description = "")
	  public void Click() {
	    EventDispatcher.dispatchEvent(this, "Click");
	  }

  @SimpleFunction(description = "")

  public void IntoView_Free(final AndroidViewComponent viewid, String title, String description, int Target_Size) { 
   // Capitalizes only the first character and lowercases the rest, so "hELLO World" shows as
   // "Hello world". An empty title stays empty, and a null title throws before anything is shown.
   tittle = title.isEmpty() ? title : title.substring(0, 1).toUpperCase() + title.substring(1).toLowerCase();
   // Same rule applies to the description.
   info = description.isEmpty() ? description : description.substring(0, 1).toUpperCase() + description.substring(1).toLowerCase();
   // Kept in a field so the latest size is read below; it is passed as the target radius in dp.
   targetRadius = Target_Size;
   

    // The popup attaches to the current activity and the view behind the given component. The
    // title and description sizes and colors are fixed here, so the tittlesize, infosize, alpha
    // and bg fields have no effect on it.
    TapTargetView.showFor(container.$context(),
    TapTarget.forView(viewid.getView(), tittle, info)
            .outerCircleAlpha(0.90f)
            .outerCircleColor(android.R.color.holo_blue_light)      // Specify a color for the outer circle
            .targetCircleColor(android.R.color.white)   // Specify a color for the target circle
            .titleTextSize(30)                  // Specify the size (in sp) of the title text
            .titleTextColor(android.R.color.black)      // Specify the color of the title text
            .descriptionTextSize(20)            // Specify the size (in sp) of the description text
            .descriptionTextColor(android.R.color.black)  // Specify the color of the description text
            .dimColor(android.R.color.holo_purple)            // Dim behind the view with the given color
            .tintTarget(true)                   // Whether to tint the target view's color
            .transparentTarget(true)           // Specify whether the target is transparent (displays the content underneath)
            .targetRadius(targetRadius)
        ,  // Specify the target radius (in dp)
        new TapTargetView.Listener() {          // Forwards target clicks to the Click event
            @Override
            public void onTargetClick(TapTargetView view) {
                // The base handler runs first so the library's own dismiss behavior on a tap
                // happens before the block event fires.
                super.onTargetClick(view);
                Click();
            }     
        });
  		  	   
  }
}
