package app.ui.main;

import com.solvetix.hl.bean.response.BeanClassChild;

import java.util.Comparator;

/**
 * Sorts class entries by hot value, highest first.
 */
public class HotValueComparator implements Comparator<BeanClassChild>
{
    @Override
    public int compare(BeanClassChild bean1, BeanClassChild bean2)
    {
        return bean2.getHotValue() - bean1.getHotValue();
    }
}
