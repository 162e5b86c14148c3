package app.upload;

import java.io.File;

import app.databinding.ItemPhotoBinding;

/** A picked photo on the refund form: its tile, its local copy and its upload state. */
public final class ImageItem {
    private final ItemPhotoBinding binding;
    private File file;
    private boolean uploaded;
    private String downloadUrl = "";

    public ImageItem(ItemPhotoBinding binding) {
        this.binding = binding;
    }

    public ItemPhotoBinding getBinding() {
        return binding;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean getUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
