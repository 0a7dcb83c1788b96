package internal;

/**
 * One selected option of a drink's customization, as the order service sends and compares it.
 */
public class SelectedOption {
    public String id;
    public String optionId;
    public int quantity;
}
