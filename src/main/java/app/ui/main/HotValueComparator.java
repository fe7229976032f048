package app.ui.main;

import com.solvetix.hl.bean.response.BeanClassChild;

import java.util.Comparator;

/**
 * Sorts class entries by hot value, highest first; the fragment argument is not used.
 */
public class HotValueComparator implements Comparator
{
    @Override
    public int compare(Object o1, Object o2)
    {
        BeanClassChild bean1 = (BeanClassChild) o1;
        BeanClassChild bean2 = (BeanClassChild) o2;
        return bean2.getHotValue() - bean1.getHotValue();
    }

    public HotValueComparator(RankFragment fragment)
    {
    }
}
