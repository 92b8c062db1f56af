/*
 * Tracks a current page against a total; Book2.parseList overwrites both from a response's
 * pageBean.
 */
package cn.sylatec.textbook.model;

public class Pagination {

    private int initial;

    private int total;

    private int current;

    private int size;

    public Pagination(int initial, int total, int current, int size) {
        this.initial = initial;
        this.total = total;
        this.current = current;
        this.size = size;
    }

    /**
     * Never moves past total: with current 3 and total 3, next returns 3 and isLastPage is true.
     */
    public int next() {
        if (current < total) {
            current++;
        }
        return current;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isLastPage() {
        return current >= total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }
}
