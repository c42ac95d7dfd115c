// Stand-in for App Inventor's ReplForm: the form of the Companion app.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
