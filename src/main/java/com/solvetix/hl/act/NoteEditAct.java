/*
 * Edits a note for a single recipe, with four fields: note, tips, modifications and ingredients.
 * The recipe is a BeanDetail passed in the intent under "beanDetail". initViews looks up the
 * stored RecipeNote by recipe id, or builds an empty one from the recipe, and fills the fields.
 * saveNote copies the trimmed field values into that note. It then updates, removes or prepends
 * the note in the store's list and writes the whole list to CacheStore under "recipe_notes".
 * onBackPressed compares the trimmed fields with the note and asks before leaving if they differ.
 */
package com.solvetix.hl.act;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chubao.hi.R;
import common.util.AppUtils;
import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.RecipeNote;

import app.dialog.DialogActionListener;
import app.listener.LoadingBaseActivity;
import app.listener.NoteEditBackListener;
import app.listener.NoteEditClearListener;
import app.listener.NoteEditSaveListener;
import app.storage.CacheStore;
import app.storage.CookingHistoryStore;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

/**
 * 笔记编辑页面
 */
public class NoteEditAct extends LoadingBaseActivity {

    public BeanDetail recipeDetail;
    public RecipeNote recipeNote;

    public ImageView recipeImage;
    public TextView recipeName, recipeTag, saveButton, clearButton;
    public EditText noteInput, tipsInput, modificationsInput, ingredientsInput;

    @Override
    public int getLayoutId() {
        return R.layout.act_note_edit;
    }

    @Override
    public void initViews() {

        // 获取传递的菜谱数据
        recipeDetail = (BeanDetail) getIntent().getSerializableExtra("beanDetail");
        // Without a recipe, the screen closes right away and no views or note are set up.
        if (recipeDetail == null) {
            Toast.makeText(this, "菜谱信息错误", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        recipeImage = findViewById(R.id.act_note_recipe_image);
        recipeName = findViewById(R.id.act_note_recipe_name);
        recipeTag = findViewById(R.id.act_note_recipe_tag);
        noteInput = findViewById(R.id.act_note_et_note);
        tipsInput = findViewById(R.id.act_note_et_tips);
        modificationsInput = findViewById(R.id.act_note_et_modifications);
        ingredientsInput = findViewById(R.id.act_note_et_ingredients);
        saveButton = findViewById(R.id.act_note_btn_save);
        clearButton = findViewById(R.id.act_note_btn_clear);

        // Glide loads the picture in the background and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(recipeDetail.getPic()).into(recipeImage);   // 加载图片
        recipeName.setText(recipeDetail.getName());
        recipeTag.setText(recipeDetail.getTag());

        // 尝试加载现有笔记
        recipeNote = CookingHistoryStore.getInstance().findRecipeNote(recipeDetail.getId());

        if (recipeNote == null) {
            // 如果没有现有笔记，创建一个新的空笔记
            recipeNote = new RecipeNote(recipeDetail);
        }

        // 填充现有数据
        if (recipeNote.getNote() != null) {
            // Fields are filled only for non-null values; a null leaves the field as the layout
            // defines it.
            noteInput.setText(recipeNote.getNote());
        }

        if (recipeNote.getTips() != null) {
            tipsInput.setText(recipeNote.getTips());
        }

        if (recipeNote.getModifications() != null) {
            modificationsInput.setText(recipeNote.getModifications());
        }

        if (recipeNote.getIngredients() != null) {
            ingredientsInput.setText(recipeNote.getIngredients());
        }

        findViewById(R.id.act_note_iv_back).setOnClickListener(new NoteEditBackListener(this));
        saveButton.setOnClickListener(new NoteEditSaveListener(this));
        // The top and bottom save buttons each get their own save listener for this activity.
        findViewById(R.id.act_note_btn_bottom_save).setOnClickListener(new NoteEditSaveListener(this));
        clearButton.setOnClickListener(new NoteEditClearListener(this));

    }

    /**
     * Must run after initViews has set recipeNote and the four inputs.
     */
    public final void saveNote() {
        // Trimming turns whitespace-only input into an empty string before it is stored and before
        // isEmpty is checked.
        String note = noteInput.getText().toString().trim();
        String tips = tipsInput.getText().toString().trim();
        String modifications = modificationsInput.getText().toString().trim();
        String ingredients = ingredientsInput.getText().toString().trim();

        recipeNote.setNote(note);
        recipeNote.setTips(tips);
        recipeNote.setModifications(modifications);
        recipeNote.setIngredients(ingredients);
        
        // 使用存储工具类保存笔记
        CookingHistoryStore store = CookingHistoryStore.getInstance();
        List<RecipeNote> currentNotes = store.getRecipeNotes();

        boolean updated = false;
        for (int i = 0; i < currentNotes.size(); i++) {
            // Stops at the first note with the same recipe id, so any later duplicate stays
            // untouched.
            if (currentNotes.get(i).getRecipeId() == recipeNote.getRecipeId()) {
                // A stored note that is now empty is removed rather than saved blank.
                if (recipeNote.isEmpty()) {
                    currentNotes.remove(i);
                } else {
                    currentNotes.set(i, recipeNote);
                }
                updated = true;
                break;
            }
        }
        // A note not already in the list is added only if it has content, and it goes to index 0.
        // For example, saving new note C into [A, B] gives [C, A, B], while editing B gives [A,
        // B'] in place.
        if (!updated && !recipeNote.isEmpty()) {
            currentNotes.add(0, recipeNote); // 添加到开头
        }
        // The whole list is written under "recipe_notes" directly through CacheStore, not through
        // the history store.
        CacheStore.getInstance().save("recipe_notes", currentNotes);
        
        Toast.makeText(this, "笔记保存成功！", Toast.LENGTH_SHORT).show();
        // Closes the screen after saving, including when saveNote is called from the back-press
        // dialog.
        finish();
    }

    @Override
    public void onBackPressed() {
        String note = noteInput.getText().toString().trim();
        String tips = tipsInput.getText().toString().trim();
        String modifications = modificationsInput.getText().toString().trim();
        String ingredients = ingredientsInput.getText().toString().trim();

        // hasInput decides the result only when recipeNote is null.
        boolean hasInput = !TextUtils.isEmpty(note) || !TextUtils.isEmpty(tips) ||
                !TextUtils.isEmpty(modifications) || !TextUtils.isEmpty(ingredients);

        // 检查是否有修改未保存；没有笔记对象时以是否有输入为准
        boolean hasChanges = hasInput;
        if (recipeNote != null) {
            // A stored null counts as empty, so a fresh note left blank does not ask to save.
            hasChanges = !TextUtils.equals(note, Objects.toString(recipeNote.getNote(), "")) ||
                    !TextUtils.equals(tips, Objects.toString(recipeNote.getTips(), "")) ||
                    !TextUtils.equals(modifications, Objects.toString(recipeNote.getModifications(), "")) ||
                    !TextUtils.equals(ingredients, Objects.toString(recipeNote.getIngredients(), ""));
        }

        // For example, a stored note "salt" and an input of "salt  " trim to equal strings, so the
        // screen closes without a prompt.
        if (hasChanges) {
            // The secondary action saves, and saveNote then finishes the screen. The primary
            // action leaves without saving.
            AppUtils.showConfirmDialog(this, "您有未保存的笔记内容，是否保存后退出？", new DialogActionListener() {
                @Override
                public void onSecondaryAction() {
                    saveNote();
                }

                @Override
                public void onPrimaryAction() {
                    // The qualified form is needed because a plain super inside the anonymous
                    // listener would refer to the listener's superclass, not this activity's.
                    NoteEditAct.super.onBackPressed();
                }
            });
        } else {
            super.onBackPressed();
        }
    }
}
