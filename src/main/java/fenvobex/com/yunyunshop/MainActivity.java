/*
 * Empty screen that inherits all behaviour from FTBaseActivity and adds none.
 */
package fenvobex.com.yunyunshop;

public class MainActivity extends FTBaseActivity {
}
