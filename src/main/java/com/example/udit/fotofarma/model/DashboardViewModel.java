package com.example.udit.fotofarma.model;

/**
 * One dashboard tile: its title and its drawable id, both set through the constructor.
 */
public class DashboardViewModel {

    private int imageID;
    private String imageTitle;

    public DashboardViewModel(int imageID, String imageTitle) {
        this.imageID = imageID;
        this.imageTitle = imageTitle;
    }

    public int getImageID() {
        return imageID;
    }

    public String getImageTitle() {
        return imageTitle;
    }
}
