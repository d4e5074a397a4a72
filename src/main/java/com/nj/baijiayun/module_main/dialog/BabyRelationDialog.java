/*
 * Lets the user pick students across several classes. A dropdown switches between class records, a
 * flow group shows the current class's students as checkboxes, and selectedStudents collects picks
 * from every class. showWithStudents seeds the selection from a starting list, deduplicated by
 * studentId, and fills the views only after the dialog is shown, since onCreate assigns them. Each
 * checkbox tap adds or removes one student through updateSelectedStudent and refreshes the count.
 * The OK button deduplicates again and hands the list to the listener, and both OK and close
 * uncheck the select-all box before dismissing.
 */
package com.nj.baijiayun.module_main.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.lanrerio.dialog.BaseDialog;
import com.lanrerio.widget.FlowViewGroup;
import com.nj.baijiayun.module_common.widget.dropdownmenu.DropDownListView;
import com.nj.baijiayun.module_main.R;
import com.nj.baijiayun.module_main.bean.StudentCheckinRecord;
import com.nj.baijiayun.module_public.bean.StudentBean;

import java.util.ArrayList;
import java.util.List;

public class BabyRelationDialog extends BaseDialog {
    private DropDownListView classDropDown;
    /**
     * 每个班级中的学生都不一样要保存记录
     */
    private List<StudentCheckinRecord> checkinRecords;
    /**
     * 当前选中的班级
     */
    private int selectedClassIndex;
    /**
     * 输出到字符串数组显示班级名
     */
    private ArrayList<String> selectedClassNames = new ArrayList<>();
    /**
     * 全选/全不选
     */
    private AppCompatCheckBox checkAllBox;
    /**
     * 已选择人数
     */
    private TextView checkNumText;
    /**
     * FlowViewGroup显示选中班级的学生名，并可选择
     */
    private FlowViewGroup studentFlowGroup;
    /**
     * 当前选中的班级学生记录
     */
    private StudentCheckinRecord currentRecord;
    /**
     * Not cleared when the class changes, so it can hold students from several classes at once.
     */
    private List<StudentBean> selectedStudents = new ArrayList<>();
    private OnStudentsSelectedListener listener;


    public BabyRelationDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    //去重，保留纯选中学生清单
    private void removeDuplicateStudents() {
        // 创建一个新的 List 来存储不重复的 StudentBean
        List<StudentBean> uniqueStudents = new ArrayList<>();
        // 遍历原始数据
        for (StudentBean student : selectedStudents) {
            // Keeps the first entry for each studentId in the original order, so ids [3, 5, 3]
            // become [3, 5]. Each entry is checked against every kept entry, so the cost grows
            // with the square of the list size.
            boolean isDuplicate = false;
            // 检查 uniqueStudents 中是否已存在该 studentId，是否重复
            for (StudentBean uniqueStudent : uniqueStudents) {
                if (student.studentId == uniqueStudent.studentId) {
                    isDuplicate = true;
                    break;
                }
            }

            // 如果不重复，则将该 student 添加到 uniqueStudents 中
            if (!isDuplicate) {
                uniqueStudents.add(student);
            }
        }
        // 将去重后的结果重新赋值给 selectedStudents
        selectedStudents = uniqueStudents;
    }


    //判断学生是否在selectedStudents list中
    private boolean isStudentSelected(Integer studentId) {
        // An empty selection means no student is selected.
        if (selectedStudents == null || selectedStudents.isEmpty()) {
            return false;
        }
        for (StudentBean selectedStudent : selectedStudents) {
            if (selectedStudent.studentId == studentId) {
                return true;
            }
        }
        return false;
    }

    //同步当前班级中被选中（被勾选）的学生
    public void updateSelectedStudent(int studentId, boolean selected) {       //第一个参数为当前被选择或取消选择的学生ID号，第二个参数为是否选择
        //在checkinRecords数组中找一下该名学生是否存在
        StudentBean findStudent = null;
        // Only students of the class at selectedClassIndex can change state; an id from another
        // class returns below without touching the selection.
        for (StudentBean student : checkinRecords.get(selectedClassIndex).studentList) {
            if (studentId == student.studentId) {
                findStudent = student;
                break;
            }
        }
        //当前学生ID不在当前班级列表中
        if (null == findStudent) {
            return;
        }

        //在选中列表中找一下该生是否已经存在
        int infoId = -1;
        for (int i = 0; i < selectedStudents.size(); i++) {
            if (studentId == selectedStudents.get(i).studentId) {
                infoId = i;
                break;
            }
        }
        // For example, selecting id 7 when it is absent appends this class's StudentBean. When it
        // is already at index 2, that slot is replaced with the same object, so the count stays
        // the same.
        if (selected) {         //确认执行选择操作的话：没选中就加入，选中了就覆盖
            if (infoId == -1) {
                selectedStudents.add(findStudent);
            } else {
                selectedStudents.set(infoId, findStudent);
            }
        } else {            //执行取消选择操作，
            if (infoId != -1) {
                // infoId is an int, so this removes by index, not by object.
                selectedStudents.remove(infoId);
            }

        }

    }


    /**
     * Resets the class index and the selection on every call, so nothing carries over from an
     * earlier showing.
     */
    public void showWithStudents(List<StudentBean> initialStudents, List<StudentCheckinRecord> records, OnStudentsSelectedListener listener) {
        //初始化数组开始都要从第一个类开始
        selectedClassIndex = 0;

        // 重置相关数据
        selectedStudents.clear();
        // 保存回调引用
        this.listener = listener;
        // 保存班级/学生数据
        this.checkinRecords = records;
        // 确保初始学生列表不为null
        if (initialStudents == null) {
            initialStudents = new ArrayList<>();
        }
        // 将初始学生添加到选中列表
        selectedStudents.addAll(initialStudents);
        // Duplicates in initialStudents are dropped before any checkbox or count reads the list.
        removeDuplicateStudents();//调用去重方法清洗
        // 显示对话框
        showDeployed(Gravity.BOTTOM, R.style.AnimBottom, 1f, 0.8f);

        //加载学生列表，根据records数据
        // 清空之前的数据
        selectedClassNames.clear();
        // The views used from here on are assigned in onCreate, which is why they are touched only
        // after the dialog is shown.
        studentFlowGroup.removeAllViews();

        // 确保records不为null且不为空
        if (records == null || records.isEmpty()) {
            // With no records, the dropdown and the count are left as they were.
            return;
        }
        //加载显示第一个班级的学生清单
        for (StudentBean student : records.get(selectedClassIndex).studentList) {
            // A student picked earlier, or passed in initialStudents, appears already checked.
            boolean isChecked = isStudentSelected(student.studentId);
            studentFlowGroup.addCheckBoxByAverage(student.studentId, student.studentName, isChecked);
        }
        // The count uses selectedStudents.size(), taken after deduplication.
        checkNumText.setText(String.format("已选%s人", selectedStudents.size()));

        // 添加所有班级名称到下拉菜单
        for (StudentCheckinRecord record : records) {
            selectedClassNames.add(record.className);
        }
        // Dropdown positions follow the order of records, so a position can index checkinRecords
        // directly.
        classDropDown.setItemsData(selectedClassNames);

        // 初始化当前选中记录
        currentRecord = records.get(0).copy();

        // 设置默认班级
        if (null != currentRecord) {
            // currentRecord is set to the first record on every call, so the default text
            // matches the first class shown.
            classDropDown.setDefaultText(currentRecord.className);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baby_relation);
        classDropDown = findViewById(R.id.dlv_class);
        checkAllBox = findViewById(R.id.cb_allin);
        checkNumText = findViewById(R.id.tv_checknum);
        studentFlowGroup = findViewById(R.id.fvg_student);

        //点击选中学生
        studentFlowGroup.setIItemClickListener(new FlowViewGroup.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean isChecked) {
                //点击选中，
                //参数：当前选中学生的ID号、选中还是取消
                updateSelectedStudent(position, isChecked);
                // The count covers the selection across all classes, not only the class shown.
                checkNumText.setText(String.format("已选%s人", selectedStudents.size()));
            }
        });

        findViewById(R.id.btn_okay)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list handed to the listener has no repeated studentId.
                        removeDuplicateStudents();//调用去重方法清洗
                        if (null != listener) {
                            listener.onStudentsConfirmed(selectedStudents);
                        }
                        checkAllBox.setChecked(false);
                        dismiss();
                    }
                });

        //班级切换
        classDropDown.setItemClickListener(new DropDownListView.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //0为第一个班级
                selectedClassIndex = position;
                //成员重载
                checkAllBox.setChecked(false);
                // Rebuilds the checkboxes for the chosen class. Their checked state comes from
                // selectedStudents, so picks made in other classes are kept.
                studentFlowGroup.removeAllViews();
                for (StudentBean student : checkinRecords.get(position).studentList) {
                    boolean isChecked = isStudentSelected(student.studentId);
                    studentFlowGroup.addCheckBoxByAverage(student.studentId, student.studentName, isChecked);
                    // Re-applies each student's current state. A selected student is replaced by
                    // this class's StudentBean object, while an unselected one is left alone
                    // because there is nothing to remove.
                    updateSelectedStudent(student.studentId, isChecked);
                }
            }
        });


        //全选/全不选
        checkAllBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The count is read from selectedStudents right after the checkboxes are set.
                studentFlowGroup.setCheckeds(isChecked);
                checkNumText.setText(String.format("已选%s人", selectedStudents.size()));

            }
        });
        findViewById(R.id.iv_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unchecks select-all so the next showing starts with it cleared.
                        checkAllBox.setChecked(false);
                        dismiss();
                    }
                });
    }

    public interface OnStudentsSelectedListener {
        /**
         * 学生确认选择回调
         *
         * @param students 最终选中的学生列表（包含初始学生 + 新增学生，无重复）
         */
        void onStudentsConfirmed(List<StudentBean> students);
    }
}
