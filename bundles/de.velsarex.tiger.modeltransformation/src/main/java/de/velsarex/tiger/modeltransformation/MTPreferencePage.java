/*
 * Provides a workbench preference page with three file-chooser fields whose paths are kept in the
 * plugin's preference store under the keys source_vlspec, target_vlspec and trafo_grammar. The
 * framework builds the fields in createFieldEditors, and both apply and OK copy each field's
 * current text into the store before the superclass handling runs.
 */
package de.velsarex.tiger.modeltransformation;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.FileFieldEditor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/*
 * Represents the preferences view and its options 
 */
public class MTPreferencePage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

	private FileFieldEditor sourceVLSpec;
	private FileFieldEditor targetVLSpec;
	private FileFieldEditor trafoGrammar;

	public MTPreferencePage() {
		// GRID layout puts each label and its file field together in one row.
		super("ModelTransformation Settings", FieldEditorPreferencePage.GRID);
		setDescription("TIGER - Model Transformation");

		// The store must be set here because added field editors load their initial values from
		// it.
		setPreferenceStore(ModeltransformationPlugin.getDefault().getPreferenceStore());
	}

/**
 * Sets the following captions:
 * Source VLSpec, Target VLSpec and Trafo Grammar with 
 * the belonging file extensions.
 */
	@Override
	public void createFieldEditors() {
		// The true argument makes the editor require an absolute path.
		sourceVLSpec = new FileFieldEditor("source_vlspec", "Source VLSpec",
				true, getFieldEditorParent());
		sourceVLSpec.setFileExtensions(new String[] {"*.vls"});
		addField(sourceVLSpec);

		targetVLSpec = new FileFieldEditor("target_vlspec", "Target VLSpec",
				true, getFieldEditorParent());
		targetVLSpec.setFileExtensions(new String[] {"*.vls"});
		addField(targetVLSpec);
		
		trafoGrammar = new FileFieldEditor("trafo_grammar", "Trafo Grammar",
				true, getFieldEditorParent());
		// Unlike the two spec fields, the grammar field offers both .ggx and .vls files.
		trafoGrammar.setFileExtensions(new String[] {"*.ggx", "*.vls"});
		addField(trafoGrammar);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchPreferencePage#init
	 * (org.eclipse.ui.IWorkbench)
	 */

	@Override
	public void init(IWorkbench workbench) {
	}
	
	protected void performApply()
	{
		// The fields are only set once createFieldEditors has run, so this relies on the page
		// having been built.
		getPreferenceStore().setValue("source_vlspec", sourceVLSpec.getStringValue());
		getPreferenceStore().setValue("target_vlspec", targetVLSpec.getStringValue());
		getPreferenceStore().setValue("trafo_grammar", trafoGrammar.getStringValue());
		super.performApply();
	}

	public boolean performOk()
	{
		// Repeats the writes from performApply so that pressing OK without a prior Apply still
		// saves all three paths.
		getPreferenceStore().setValue("source_vlspec", sourceVLSpec.getStringValue());
		getPreferenceStore().setValue("target_vlspec", targetVLSpec.getStringValue());
		getPreferenceStore().setValue("trafo_grammar", trafoGrammar.getStringValue());
		return super.performOk();
	}
}
