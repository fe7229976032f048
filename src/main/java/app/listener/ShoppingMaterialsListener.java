/*
 * Materials tab of the shopping screen: it merges the materials of every recipe in the list into
 * one row per material name. It shows those rows in mergeRecycler and marks the materials tab as
 * selected.
 */
package app.listener;

import android.view.View;

import com.solvetix.hl.act.ShoppingAct;
import com.solvetix.hl.bean.response.BeanDetail;
import com.solvetix.hl.bean.response.BeanMaterial;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows the materials tab: the materials of every listed recipe, one row a name, with the amounts
 * of the recipes that need it joined.
 */
public final class ShoppingMaterialsListener implements View.OnClickListener {
    public final ShoppingAct act;

    public ShoppingMaterialsListener(ShoppingAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View view) {
        // LinkedHashMap keeps the rows in the order each name first appears; names must match
        // exactly to merge.
        Map<String, BeanMaterial> merged = new LinkedHashMap<>();
        for (BeanDetail detail : act.recipeAdapter.getData()) {
            // Recipes without a material list add nothing.
            if (detail.getMaterial() == null) {
                continue;
            }
            for (BeanMaterial material : detail.getMaterial()) {
                BeanMaterial row = merged.get(material.getMname());
                if (row == null) {
                    // A fresh row is made, so joining amounts never changes the recipes' own
                    // material objects.
                    row = new BeanMaterial();
                    row.setMname(material.getMname());
                    row.setAmount(material.getAmount());
                    merged.put(material.getMname(), row);
                } else {
                    // Example: eggs "2" in the first recipe and "1" in the second give one row
                    // with the amount "2 + 1".
                    row.setAmount(row.getAmount() + " + " + material.getAmount());
                }
            }
        }
        act.mergeAdapter.setNewData(new ArrayList<>(merged.values()));
        act.recipeLayout.setVisibility(View.GONE);
        act.mergeRecycler.setVisibility(View.VISIBLE);
        act.recipeTabView.setSelected(false);
        act.mergeTabView.setSelected(true);
    }
}
