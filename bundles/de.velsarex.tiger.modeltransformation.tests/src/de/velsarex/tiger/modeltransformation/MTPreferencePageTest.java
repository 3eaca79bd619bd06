/*
 * Opens the page with the given id in a preference dialog, gathers its text widgets depth-first,
 * then drives them with synchronous SWT events and checks page validity and the plug-in's stored
 * strings. Initializers build the dialog, page and fields anew for each test instance.
 */
package de.velsarex.tiger.modeltransformation;

import static org.junit.Assert.*;

import java.io.File;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.junit.Test;

public class MTPreferencePageTest {

	private PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(null,
			"de.velsarex.tiger.modeltransformation.MTPreferencePage", null, null);
	private PreferencePage page = (PreferencePage) dialog.getSelectedPage();
	/**
	 * Holds at most three widgets; a fourth Text makes collect throw.
	 */
	private Text[] fields = new Text[3];
	private int found;

	{
		collect(page.getControl());
	}

	private void collect(Control control) {
		if (control instanceof Text text)
			fields[found++] = text;
		else if (control instanceof Composite composite)
			for (Control child : composite.getChildren())
				collect(child);
	}

	private void enterSource(String path) {
		fields[0].setText(path);
		// Fires FocusOut directly, so focus-out listeners run before the caller checks the page.
		fields[0].notifyListeners(SWT.FocusOut, null);
	}

	@Test
	public void okStoresEachPathUnderItsKey() throws Exception {
		String[] keys = {"source_vlspec", "target_vlspec", "trafo_grammar"};
		for (int i = 0; i < 3; i++)
			fields[i].setText(File.createTempFile(keys[i], i < 2 ? ".vls" : ".ggx").getPath());
		dialog.getShell().getDefaultButton().notifyListeners(SWT.Selection, null);
		for (String key : keys)
			assertTrue(ModeltransformationPlugin.getDefault().getPreferenceStore()
					.getString(key).contains(key));
	}

	@Test
	public void noFileMakesThePageInvalid() {
		enterSource("/no/such.vls");
		assertFalse(page.isValid());
		assertNotNull(page.getErrorMessage());
		enterSource("");
		assertTrue(page.isValid());
		dialog.close();
	}
}
