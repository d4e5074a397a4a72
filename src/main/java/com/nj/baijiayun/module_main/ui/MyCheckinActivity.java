package com.nj.baijiayun.module_main.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nj.baijiayun.basic.utils.ToastUtils;
import com.nj.baijiayun.module_common.base.BaseAppFragmentActivity;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.base.BasePresenter2;
import com.nj.baijiayun.module_common.utils.FileHelper;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.checkin.CalendarCheckinFragment;
import com.nj.baijiayun.module_main.checkin.CheckinSchoolCarFragment;
import com.nj.baijiayun.module_main.checkin.StudentCheckinFragment;
import com.nj.baijiayun.module_main.checkin.TeacherCheckinFragment;
import com.nj.baijiayun.module_main.helper.VideoUploadManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

/**
 * 考勤管理: tabs for the students', the staff's and the user's own attendance and the school-bus
 * check-in. The fragments read the Intent's "carList" (JSON of the school's buses) from here.
 * The bus tab takes students' photos through checkPermissions; the camera answers here with
 * request code 12 and is passed on to that tab.
 */
public class MyCheckinActivity extends BaseAppFragmentActivity<BasePresenter2> {
    private static final int RC_TAKE_PHOTO = 12;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CheckinSchoolCarFragment carFragment;
    private File takePhotoPath;

    @Override
    protected BaseFragment createRootFragment() {
        // The pages are tabs; there is no single root fragment.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_checkin;
    }

    @Override
    public boolean needAutoInject() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setPageTitle(R.color.white, "考勤管理");
        tabLayout = findViewById(R.id.tl_checkin);
        viewPager = findViewById(R.id.vp_checkin);
        carFragment = new CheckinSchoolCarFragment();
        if (savedInstanceState != null) {
            String savedPath = savedInstanceState.getString("takePhotoPath");
            takePhotoPath = savedPath == null ? null : new File(savedPath);
        }
        addTab("学生考勤", new StudentCheckinFragment());
        addTab("教职工考勤", new TeacherCheckinFragment());
        addTab("我的考勤", new CalendarCheckinFragment());
        addTab("校车考勤", carFragment);
        viewPager.setAdapter(createPagerAdapter());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // The bus photos are uploaded with the OSS credentials asked for here.
        VideoUploadManager.getInstance().requestOssInfo();
    }

    /** The photo file the camera writes; null when no photo is being taken. */
    public File getTakePhotoPath() {
        return takePhotoPath;
    }

    public void setTakePhotoPath(File takePhotoPath) {
        this.takePhotoPath = takePhotoPath;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (takePhotoPath != null) {
            outState.putString("takePhotoPath", takePhotoPath.getAbsolutePath());
        }
    }

    /** Opens the camera once the camera and storage permissions are granted. */
    public void checkPermissions() {
        new RxPermissions(this).request(IMAGE_PERMISSIONS).subscribe(granted -> {
            if (granted) {
                takePhoto();
            } else {
                ToastUtils.showShortToast("未能获得相机授权，无法拍照！");
            }
        });
    }

    private void takePhoto() {
        takePhotoPath = FileHelper.createFile(this, Environment.DIRECTORY_PICTURES, "checkin_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", takePhotoPath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, RC_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_TAKE_PHOTO) {
            carFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
