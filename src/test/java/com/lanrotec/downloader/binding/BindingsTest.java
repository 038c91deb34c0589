/*
 * Robolectric tests for generated data-binding classes. Each test inflates a layout under
 * AppTheme, binds a model and calls executePendingBindings so the change reaches the views, then
 * checks texts and visibilities. For two-way bound fields it also checks that editing a view
 * writes back into the model. size puts a byte count formatted by Formatter.formatFileSize into a
 * string resource, giving the exact text a size label should show. detailForm binds a
 * FetchPresenter to the detail form and flushes it once.
 */
package com.lanrotec.downloader.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.format.Formatter;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrotec.downloader.Host;
import com.lanrotec.downloader.R;
import com.lanrotec.downloader.core.model.DownloadInfo;
import com.lanrotec.downloader.dialog.filemanager.FileEntry;
import com.lanrotec.downloader.model.FetchListener;
import com.lanrotec.downloader.model.FetchPresenter;
import com.lanrotec.downloader.viewmodel.FetchDetails;
import com.lanrotec.downloader.viewmodel.FetchItem;
import com.lanrotec.downloader.viewmodel.FetchItem.SizeStatus;
import com.lanrotec.downloader.viewmodel.FetchViewModel;
import com.lanrotec.downloader.viewmodel.filemanager.FileItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private View inflate(int layout) {
        // The ContextThemeWrapper gives the views AppTheme's attributes. A null root leaves the
        // inflated view unattached.
        return LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)).inflate(layout, null);
    }

    private String size(int format, long bytes) {
        return app.getString(format, Formatter.formatFileSize(app, bytes));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void commentShowsInTheLabel() {
        CommentBinding binding = new CommentBinding(null, inflate(R.layout.comment));
        binding.setComment("A comment");
        // Bindings are normally applied on the next frame; executePendingBindings applies them now
        // so the label can be read at once.
        binding.executePendingBindings();
        assertEquals("A comment", text(binding.commentLabel));
    }

    @Test
    public void fileChooserFollowsItsItemAndSelection() {
        DownloadBindingImpl binding = new DownloadBindingImpl(null, inflate(R.layout.download));
        // Entry type 2 with selection on shows the fab, the input field and the button. The list's
        // bottom padding then equals fab_size plus fab_margin.
        FileItem item = new FileItem(new FileEntry(2), "movie.mp4");
        binding.setItem(item);
        binding.setSelected(true);
        binding.executePendingBindings();
        assertEquals("movie.mp4", text(binding.titleText));
        assertEquals(View.VISIBLE, binding.fab.getVisibility());
        assertEquals(View.VISIBLE, binding.inputLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.button.getVisibility());
        int room = (int) (app.getResources().getDimension(R.dimen.fab_size) + app.getResources().getDimension(R.dimen.fab_margin));
        assertEquals(room, binding.recycler.getPaddingBottom());

        // name is observable, so changing it and flushing updates the title without calling
        // setItem again.
        item.name.set("song.mp3");
        binding.executePendingBindings();
        assertEquals("song.mp3", text(binding.titleText));
    }

    @Test
    public void fileChooserRulesForEntryTypesAndNoSelection() {
        DownloadBindingImpl binding = new DownloadBindingImpl(null, inflate(R.layout.download));
        // Each row holds entry type, expected fab visibility and expected input visibility. Type 1
        // shows only the fab; type 0 shows neither.
        int[][] typeFabInput = {{1, View.VISIBLE, View.GONE}, {0, View.GONE, View.GONE}};
        for (int[] row : typeFabInput) {
            binding.setItem(new FileItem(new FileEntry(row[0]), null));
            binding.executePendingBindings();
            assertEquals(row[1], binding.fab.getVisibility());
            assertEquals(row[2], binding.inputLayout.getVisibility());
        }
        // A null item and a null selection hide the fab and the button, and the padding drops to
        // 0.
        binding.setItem(null);
        binding.setSelected(null);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.fab.getVisibility());
        assertEquals(View.GONE, binding.button.getVisibility());
        assertEquals(0, binding.recycler.getPaddingBottom());
    }

    @Test
    public void settingsFormShowsAndEditsItsDetails() {
        FetchDetailsBindingImpl binding = new FetchDetailsBindingImpl(null, inflate(R.layout.settings));
        FetchViewModel viewModel = new FetchViewModel();
        FetchDetails details = viewModel.details;
        details.setHost("example.com");
        details.setPort("8080");
        details.setUser("anna");
        details.setName("file.zip");
        details.setSecured(true);
        details.setEnable(true);
        details.setFreeSpace(5_000_000L);
        details.setFileSize(2_000L);
        details.setPiecesCount(8);
        // The seek bar runs one below its sources. Progress 16 gives max 15 and piecesCount 8
        // gives position 7; later 24 and 20 give 23 and 19.
        viewModel.progress.set(16);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        assertEquals("example.com 8080 anna file.zip", String.join(" ", text(binding.hostInput),
                text(binding.portInput), text(binding.userInput), text(binding.nameInput)));
        assertTrue(binding.secureCheckBox.isChecked());
        assertTrue(binding.enableCheckBox.isChecked());
        assertFalse(binding.notifyCheckBox.isChecked());
        // Free space and file size each appear through their own string resource, formatted as
        // file sizes.
        assertEquals(size(R.string.storage_free_space, 5_000_000L), text(binding.titleText));
        assertEquals(size(R.string.download_size, 2_000L), text(binding.summaryText));
        assertEquals("8", text(binding.labelText));
        assertEquals(15, binding.speedSeekBar.getMax());
        assertEquals(7, binding.speedSeekBar.getProgress());

        // These views are two-way bound. Setting text or checks writes straight into details, with
        // no executePendingBindings needed.
        binding.nameInput.setText("other.zip");
        binding.hostInput.setText("mirror.org");
        binding.portInput.setText("21");
        binding.enableCheckBox.setChecked(false);
        binding.secureCheckBox.setChecked(false);
        binding.notifyCheckBox.setChecked(true);
        assertEquals("other.zip mirror.org 21", String.join(" ", details.getName(), details.getHost(), details.getPort()));
        assertFalse(details.isEnabled());
        assertFalse(details.isSecure());
        assertTrue(details.isNotify());

        // userInput is not written back to details. Since the user value did not change, flushing
        // the host change leaves the typed text in place.
        binding.userInput.setText("typed, not bound back");
        details.setHost("third.net");
        binding.executePendingBindings();
        assertEquals("third.net", text(binding.hostInput));
        assertEquals("typed, not bound back", text(binding.userInput));

        viewModel.progress.set(24);
        details.setPiecesCount(20);
        binding.executePendingBindings();
        assertEquals(23, binding.speedSeekBar.getMax());
        assertEquals(19, binding.speedSeekBar.getProgress());
    }

    @Test
    public void settingsFormWithoutViewModel() {
        FetchDetailsBindingImpl binding = new FetchDetailsBindingImpl(null, inflate(R.layout.settings));
        // A null view model gives empty inputs and "0" in the pieces label instead of failing.
        binding.setViewModel(null);
        binding.executePendingBindings();
        assertEquals("0", text(binding.labelText));
        assertEquals("", text(binding.hostInput));
    }

    private DetailFragmentBinding detailForm(FetchPresenter presenter) {
        DetailFragmentBinding binding = new DetailFragmentBinding(null, inflate(R.layout.detail_fragment));
        binding.setFetchModel(presenter);
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void detailFormShowsEditsAndWorksOutBothSizes() throws Exception {
        // Files of 3000 and 500 bytes in a fresh temp folder give known sizes: 3500 for the folder
        // and 3000 for a.bin alone.
        File folder = Files.createTempDirectory("save").toFile();
        Files.write(new File(folder, "a.bin").toPath(), new byte[3000]);
        Files.write(new File(folder, "b.bin").toPath(), new byte[500]);
        FetchPresenter presenter = new FetchPresenter(app);
        FetchItem item = presenter.fetchItem;
        item.setUserAgent("Agent/1");
        item.setFreeSpace(9_000_000L);
        item.setDownloadedBytes(1_000L);
        DownloadInfo info = new DownloadInfo(4);
        info.statusCode = 200;
        info.sizeText = "4 kB";
        info.totalBytes = 4_000L;
        item.setDownloadInfo(info);
        presenter.listener.setLink("http://example.com/a.bin");
        presenter.listener.setFirstCheck(true);
        DetailFragmentBinding binding = detailForm(presenter);
        // piecesSeekBar reads "4", matching DownloadInfo(4), and sizeLabel shows sizeText
        // unchanged.
        assertEquals("http://example.com/a.bin Agent/1 4 4 kB", String.join(" ", text(binding.linkInput),
                text(binding.userAgentInput), text(binding.piecesSeekBar), text(binding.sizeLabel)));
        assertTrue(binding.firstCheckBox.isChecked());
        assertFalse(binding.secondCheckBox.isChecked());
        assertEquals(size(R.string.storage_free_space, 9_000_000L), text(binding.storageFreeSpaceText));
        // nameLabel shows downloaded over total bytes, 1000 of 4000, through
        // detail_downloaded_format.
        assertEquals(app.getString(R.string.detail_downloaded_format, Formatter.formatFileSize(app, 1_000L),
                Formatter.formatFileSize(app, 4_000L)), text(binding.nameLabel));
        // With DownloadInfo set and status 200, the advanced layout shows and the fetch progress
        // hides.
        assertEquals(View.VISIBLE, binding.advancedLayout.getVisibility());
        assertEquals(View.GONE, binding.fetchProgress.getVisibility());
        assertEquals(View.VISIBLE, ((View) binding.linkLabel.getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) binding.nameLabel.getParent()).getVisibility());

        binding.linkInput.setText("http://mirror/a.bin");
        binding.nameInput.setText("a.bin");
        binding.descriptionInput.setText(folder.getPath());
        binding.firstCheckBox.setChecked(false);
        binding.secondCheckBox.setChecked(true);
        FetchListener listener = presenter.listener;
        assertEquals("http://mirror/a.bin a.bin " + folder.getPath(),
                String.join(" ", listener.getLink(), listener.getName(), listener.getDescription()));
        assertFalse(listener.isFirstChecked());
        assertTrue(listener.isSecondChecked());

        // Both clicks start size calculations. The states read CALCULATION straight after the
        // clicks and reach CALCULATED later, so the test waits.
        binding.downloadButton.performClick();
        binding.browseButton.performClick();
        assertEquals(SizeStatus.CALCULATION, item.getFirstResultState());
        assertEquals(SizeStatus.CALCULATION, item.getSecondResultState());
        Host.idleUntil(() -> item.getFirstResultState() == SizeStatus.CALCULATED
                && item.getSecondResultState() == SizeStatus.CALCULATED);
        binding.executePendingBindings();
        // pathLabel gets the folder total, 3000 + 500 = 3500 bytes. userAgentTitle gets the 3000
        // bytes of a.bin, the name typed into nameInput.
        assertEquals(Formatter.formatFileSize(app, 3500), text(binding.pathLabel));
        assertEquals(Formatter.formatFileSize(app, 3000), text(binding.userAgentTitle));
        assertEquals(View.VISIBLE, binding.pathLabel.getVisibility());
        // Once the results are calculated, the download button hides.
        assertEquals(View.GONE, binding.downloadButton.getVisibility());
    }

    @Test
    public void detailFormRulesForStatesMissingInfoAndFailedStatus() {
        FetchPresenter presenter = new FetchPresenter(app);
        DetailFragmentBinding binding = detailForm(presenter);
        // A fresh presenter without DownloadInfo hides the advanced layout, shows the progress and
        // hides pathLabel, which already holds not_available.
        assertEquals(View.GONE, binding.advancedLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.fetchProgress.getVisibility());
        assertEquals(View.VISIBLE, binding.downloadButton.getVisibility());
        assertEquals(View.GONE, binding.pathLabel.getVisibility());
        assertEquals(app.getString(R.string.not_available), text(binding.pathLabel));

        // A save path that does not exist ends both calculations as UNKNOWN at once, without any
        // wait.
        presenter.onFolderClick();
        presenter.listener.setSavePath("/no/such/folder");
        presenter.listener.setName("none");
        presenter.onDetailClick();
        assertEquals(SizeStatus.UNKNOWN, presenter.fetchItem.getFirstResultState());
        assertEquals(SizeStatus.UNKNOWN, presenter.fetchItem.getSecondResultState());

        // A second state of CALCULATION shows the spinner and hides the browse button and the size
        // title. Status 404 hides the link row while the advanced layout still shows.
        presenter.fetchItem.setSecondResultState(SizeStatus.CALCULATION);
        DownloadInfo info = new DownloadInfo(1);
        info.statusCode = 404;
        presenter.fetchItem.setDownloadInfo(info);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.fetchSpinner.getVisibility());
        assertEquals(View.GONE, binding.browseButton.getVisibility());
        assertEquals(View.GONE, binding.userAgentTitle.getVisibility());
        assertEquals(View.VISIBLE, binding.advancedLayout.getVisibility());
        assertEquals(View.GONE, ((View) binding.linkLabel.getParent()).getVisibility());

        // Binding null clears the link text and hides the download button.
        binding.setFetchModel(null);
        binding.executePendingBindings();
        assertEquals("", text(binding.linkInput));
        assertEquals(View.GONE, binding.downloadButton.getVisibility());
    }
}
