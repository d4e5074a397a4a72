package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;
import com.nj.baijiayun.module_main.bean.res.BabyGalleryReq;

/**
 * Abstract base of the gallery presenter: a class's albums by term, one student's albums and a
 * class's students with their album orders.
 */
public abstract class GalleryPresenter extends BasePresenter2<GalleryView> {

    public abstract void queryClassGallerys(BabyGalleryReq req);

    public abstract void queryGallerys(BabyGalleryReq req);

    public abstract void queryClassStudents(BabyGalleryReq req);
}
