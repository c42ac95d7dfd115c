package com.obviro.i18n;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.AsynchUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App Inventor extension for localizing an app.
 *
 * Lets you define a tag to be replaced by a String.
 */

@DesignerComponent(
    version = I18n.VERSION,
    description = "An extension for app localization. Not physically, but for languages." +
        "<br><b>How To:</b>" +
        "<br>Upload a JSON file with the structure<br><code>{" +
        "<br>\"LANGCODE\":<br>{\"YOUR_TAG\": \"YOUR_TRANSLATION\"}<br>}</code>",
    iconName = "https://icons.example/i18n/globe.png",
    nonVisible = true, category = ComponentCategory.EXTENSION)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.WRITE_EXTERNAL_STORAGE, android.permission.READ_EXTERNAL_STORAGE")
public final class I18n extends AndroidNonvisibleComponent implements Component {
  public static final int VERSION = 6;

  /**
   * This stays empty until a file property is set. A leading "//" marks an asset name; see
   * Initialize.
   */
  private String jsonFileName = "";
  private String defaultLanguage = "en";
  /**
   * Localize returns "" while this is empty, so nothing is translated until GotText or ReadFrom
   * fills it.
   */
  private String jsonContent = "";
  private boolean useLocale = false;
  private boolean isRepl = false;
  /**
   * This is only the chunk size for each read. A file of any length is read in full over several
   * loop passes.
   */
  private final int BUFFER_LENGTH = 4096;
  private final Activity activity;
  private ComponentContainer container;

  /**
   * Constant tag used to identify the extension if the Log is filtered with it.
   */
  private static final String LOG_TAG = "I18n extension";

  private Context context;
  /**
   * Creates a new extension object.
   *
   * @param container the container this extension is being created inside
   */
  public I18n(ComponentContainer container) {
    super(container.$form());
    this.container = container;
    context = container.$context();
    Log.d(LOG_TAG, "I18n extension created");

      // Check if we are in the MIT AI2 Companion
    if (form instanceof ReplForm) {
      isRepl = true;
    }


    this.activity = container.$context();
  }

  /**
   * Sets the file from the assets folder that will be read.
   */
  @SimpleProperty(userVisible = false)
  @DesignerProperty(
          editorType = "asset",
          defaultValue = ""
  )
  public void FileFromAsset(String fileName) {
    // The "//" prefix tells Initialize to open an asset, e.g. "lang.json" becomes "//lang.json".
    // Setting the property starts a read at once.
    jsonFileName = "//" + fileName;
    Initialize();
  }

  /**
   * Returns a String value to define the file that will be read.
   */
  @SimpleProperty(
      description = "The json file")
  public String File() {
    return jsonFileName;
  }

  /**
   * Sets the String value to define the file that will be read.
   */
  @SimpleProperty(
      description = "The json file")
  public void File(String filename) {
    // Setting this starts a read at once. Names starting with "/" are resolved by AbsoluteFileName
    // against external storage.
    jsonFileName = filename;
    Initialize();
  }

  @DesignerProperty(
      editorType = "string",
      defaultValue = "en"
  )
  @SimpleProperty(
      description = "The language to be used when the user has defined no translation for the tag"
  )
  public void Default(String default_language) {
    // An empty value is ignored and the previous default language stays.
    if (!default_language.isEmpty()) {
      defaultLanguage = default_language;
    }
  }

  /**
   * Sets the Boolean value to define whether to use the users Locale or the users selected
   * language.
   */
  @DesignerProperty(
      editorType = "boolean",
      defaultValue = "False"
  )
  @SimpleProperty(
      description = "Whether to use the system locale or the language"
  )
  public void UseLocale(boolean locale) {
    useLocale = locale;
  }

  /**
   * Returns the Boolean value.
   */
  @SimpleProperty(
      description = "Returns UseLocale"
  )
  public boolean GetUseLocale() {
    return useLocale;
  }

  /**
   * Returns the default language value.
   */
  @SimpleProperty(
      description = "Returns the default language value"
  )
  public String GetDefault() {
    return defaultLanguage;
  }

  /**
   * Returns the users language in ISO 639-1 notation.
   */
  @SimpleProperty(
      description = "Returns the system language in ISO 639-1 format"
  )
  public String GetLanguage() {
    // This returns only the language part, e.g. "en" for an English (United States) locale.
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    Locale locale = configuration.locale;
    return locale.getLanguage();
  }

  /**
   * Returns the users language as a three-letter ISO 639-2 code.
   */
  @SimpleProperty(
      description = "Returns the system language in ISO3 format"
  )
  public String GetISO3Language() {
    return Locale.getDefault().getISO3Language();
  }

  /**
   * Returns the system locale.
   */
  @SimpleProperty(
      description = "Returns the user's locale"
  )
  public String GetLocale() {
    return Locale.getDefault().getDisplayName();
  }

  /**
   * Returns the country of the user.
   */
  @SimpleProperty(
      description = "Returns the user's country in ISO3 format"
  )
  public String GetISO3Country() {
    return Locale.getDefault().getISO3Country();
  }

  /**
   * Returns the displayed String value of the tag.
   */
  @SimpleFunction(
      description = "Get translation for tag"
  )
  public String Localize(String tag) {
    // With no content loaded, this returns "" and raises no error.
    String result = "";
    // Only if the JSON file contains something, start the procedure.
    if (!jsonContent.isEmpty()) {
      try {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Generate a file handler from the JSON content.
        JSONObject languages = new JSONObject(jsonContent);
        // Check if the user wants to use the system language or the system locale.
        if (useLocale) {
          // If the language and country have been specified as tag, look for it in the handler. Otherwise change the language to default.
          if (languages.has(Locale.getDefault().toString())) {
            languages = languages.getJSONObject(Locale.getDefault().toString());
            result = languages.getString(tag);
          } else {
            // Only the language falls back to the default. A tag missing from the chosen language
            // is not looked up in the default.
            languages = languages.getJSONObject(defaultLanguage);
            result = languages.getString(tag);
          }
        } else {
          // If the language has been specified as tag, look for it in the handler. Otherwise change the language to default.
          if (languages.has(configuration.locale.getLanguage())) {
            languages = languages.getJSONObject(configuration.locale.getLanguage());
            result = languages.getString(tag);
          } else {
            languages = languages.getJSONObject(defaultLanguage);
            result = languages.getString(tag);
          }
        }
      } catch (JSONException je) {
        // A missing default language and a missing tag both end here. The caller gets "" and an
        // error event.
        Log.e(LOG_TAG, "JSONException", je);
        form.dispatchErrorOccurredEvent(this, "Localize",
            1105, jsonFileName);
        result = "";
      }
    }
    return result;
  }

  /**
   * Passes the JSON content directly instead of reading it from a file.
   */
  @SimpleFunction(
      description = "Initializes the text input instead of the file"
  )
  public void ReadFrom(String text) {
    // This replaces the content at once, with no parse check and no GotText event. A later file
    // read overwrites it when that read finishes.
    jsonContent = text;
  }

  /**
   * Initialize the procedure to read the file.
   */
  @SimpleFunction(
      description = "Initializes the json file"
  )
  public void Initialize() {
    try {
      // An empty name resolves to the files directory itself. FileInputStream cannot open a
      // directory, so an error event is raised.
      final String filename = jsonFileName;
      InputStream inputStream;
      // Asset names keep the "//" added by FileFromAsset. substring(2) strips it, e.g.
      // "//lang.json" opens the asset "lang.json".
      if (filename.startsWith("//")) {
        if (isRepl) {
          inputStream = new FileInputStream(Environment.getExternalStorageDirectory().getPath() + "/AppInventor/assets/" + filename);
        } else {
          inputStream = form.getAssets().open(filename.substring(2));
        }
      } else {
        String filepath = AbsoluteFileName(filename);
        Log.d(LOG_TAG,"filepath = " + filepath);
        inputStream = new FileInputStream(filepath);
      }
      // The stream is opened on the calling thread, so a missing file is reported before this
      // point. Only the reading moves to a background thread.
      final InputStream asyncInputStream = inputStream;
      AsynchUtil.runAsynchronously(new Runnable() {
        public void run() {
          AsyncRead(asyncInputStream, jsonFileName);
        }
      });
    } catch (FileNotFoundException e) {
      Log.e(LOG_TAG, "FileNotFoundException", e);
      form.dispatchErrorOccurredEvent(this, "ReadFrom",
          2101, jsonFileName);
    } catch (IOException e) {
      Log.e(LOG_TAG, "IOException", e);
      form.dispatchErrorOccurredEvent(this, "ReadFrom",
          2101, jsonFileName);
    }
  }

  /**
   * Does an async read of the file.
   * @param inputStream is the file to be read.
   * @param filename is a String that defines the file name.
   */
  private void AsyncRead(InputStream inputStream, String filename) {
    InputStreamReader inputStreamReader = null;
    try {
      inputStreamReader = new InputStreamReader(inputStream);
      StringWriter writer = new StringWriter();
      char[] buffer = new char[BUFFER_LENGTH];
      int offset = 0;
      int len;
      // read returns -1 at end of stream, which ends the loop. Each chunk is written with its
      // actual length.
      while ((len = inputStreamReader.read(buffer, offset, BUFFER_LENGTH)) > 0) {
        writer.write(buffer, 0, len);
      }
      final String text = normalizeNewLines(writer.toString());
      // GotText and the jsonContent update run on the UI thread, only after the whole file has
      // been read.
      activity.runOnUiThread(new Runnable() {
        public void run() {
          GotText(text);
        }
      });
    } catch (FileNotFoundException e) {
      Log.e(LOG_TAG, "FileNotFoundException", e);
      form.dispatchErrorOccurredEvent(this, "ReadFrom",
          2101, filename);
    } catch (IOException e) {
      Log.e(LOG_TAG, "IOException", e);
      form.dispatchErrorOccurredEvent(this, "ReadFrom",
          2102, filename);
    } finally {
      // Closing the reader also closes the underlying stream opened in Initialize.
      if (inputStreamReader != null) {
        try {
          inputStreamReader.close();
        } catch (IOException e) {
          // --- nothing to do here ---
        }
      }
    }
  }

  /**
   * Helper method to replace Windows line endings (\r\n) with \n.
   */
  private String normalizeNewLines(String text) {
    // Only CRLF pairs change; a lone "\r" stays as it is.
    return text.replaceAll("\r\n", "\n");
  }

  /**
   * Turns the FileName into an Absolute FileName String.
   * @param fileName to be converted
   * @return a String with an absolute filePath
   */
  private String AbsoluteFileName(String fileName) {
    String result;
    // A leading "/" is taken relative to external storage, e.g. "/i18n/lang.json" becomes
    // "<external>/i18n/lang.json".
    if (fileName.startsWith("/")) {
      result = Environment.getExternalStorageDirectory().getPath() + fileName;
    } else {
      File dirPath = activity.getFilesDir();
      // In the Companion, relative names go under AppInventor/data on external storage. The
      // directory is created if absent.
      if (isRepl) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/AppInventor/data/";
        dirPath = new File(path);
        if (!dirPath.exists()) {
          dirPath.mkdirs();
        }
      }
      result = dirPath.getPath() + "/" + fileName;
    }
    return result;
  }

  /**
   * Event raised when the text has been read and is ready to be used.
   * @param text is the String content of the JSON file.
   */
  @SimpleEvent(description = "Event indicating that the contents from the file have been read.")
  private void GotText(final String text) {
    jsonContent = text;
    // call user defined code
    EventDispatcher.dispatchEvent(this, "GotText", text);
  }
}
