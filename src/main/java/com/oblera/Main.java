/*
 * A single Android activity converts a number of units from one of four categories (length,
 * volume, weight, area) into metric values. Each conversion is computed under up to three schools,
 * each with its own output field, and a description of the chosen unit is written to an info
 * panel. Picking a category swaps the unit lists and shows only the result fields that category
 * fills. Clicking the convert button reads the input and runs convert(), which multiplies by a
 * per-unit factor, rescales to the chosen target unit, truncates to four decimals and displays the
 * results. A toggle button trades the result area for more info space, and the options menu opens
 * an About screen or closes the activity.
 */
package com.oblera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Activity holding all the converter's views in fields. onCreate fills these fields and wires the
 * listeners, so convert() and every listener assume onCreate has already run.
 */
public class Main extends Activity {
	
	/**
	 * Three spinners whose selected positions drive convert(): the category picks the outer
	 * switch, and the two unit spinners pick the source factor and the target rescale.
	 */
	private Spinner categorySelect;
	private Spinner unitFromSelect;
	private Spinner unitToSelect;
	private Button convertButton;
	private Button resizeInfo;
	/**
	 * True while the result views are shown and the info panel is in its smaller state. It starts
	 * true, and only the resize button's click handler flips it.
	 */
	private boolean infoCollapsed = true;
	private EditText input;
	/**
	 * Output fields, one per school. Weight fills only txtRHaaim and area fills txtRHaaim and
	 * txtHazonIsh; the category listener hides the rest.
	 */
	private TextView txtRHaaim;
	private TextView txtHazonIsh;
	private TextView txtRambam;
	private TextView txtInfo;
	/**
	 * Headings above the three output fields. The category listener and the resize handler switch
	 * their visibility together with the matching output fields.
	 */
	private TextView RHaaimTitle;
	private TextView HazonIshTitle;
	private TextView RambamTitle;
	/**
	 * Note shown only while the weight category is selected, in place of the two hidden output
	 * columns.
	 */
	private TextView CoinsMessage;
	
	/**
	 * Computes the result for each school in two steps. First, the source unit's factor is
	 * multiplied by the input to give a value in the unit at target position 1. Then that value is
	 * scaled by a power of ten for the other target positions. Finally, each result is truncated
	 * to four decimals. For example, 2 tefach (length, source position 1) gives 16, 19.2 and 15.2,
	 * and with target position 0 this becomes 160, 192 and 152. The case numbers must follow the
	 * order of the entries in the resource string arrays that fill the spinners.
	 */
	public void convert() {
		
		// Looks up the same view that onCreate already stored in this field.
		txtInfo = findViewById(R.id.txtInfo);
		
		// The convert button puts "1" into an empty field before calling this method. Text that
		// Double.parseDouble doesn't accept, such as a lone ".", shows a message and converts nothing.
		String sNum = input.getText().toString();
		// All three results start at 0. A category or unit with no matching case, or a school the
		// category does not compute, therefore ends up displayed as 0.0.
		double RHaaim=0; double HazonIsh=0; double Rambam=0;
		double number;
		try {
			// parseDouble also accepts surrounding whitespace, exponent forms such as 1e3, and NaN
			// or Infinity. NaN passes through the rounding unchanged and is shown as NaN.
			number=Double.parseDouble(sNum);
		} catch (NumberFormatException ex) {
			Toast.makeText(this, "יש להקליד מספר", Toast.LENGTH_SHORT).show();
			return;
		}
		// Clears the previous description only after the number has parsed. Bad input therefore
		// leaves the old description and results on screen. Each append below adds one line ending
		// in the Unicode right-to-left mark, which keeps that line's direction right-to-left.
		txtInfo.setText("");
		
		switch (categorySelect.getSelectedItemPosition()) {
		case 0://length
			// Length factors give a value in the target unit at position 1. Distances grow
			// quickly: 1 parsa is 384000 for RHaaim before any rescaling.
			switch (unitFromSelect.getSelectedItemPosition()) {
			case 0://etzba
				// One etzba here. Every other length unit uses multiples of these three numbers;
				// for example, tefach is 4 × etzba (8, 9.6, 7.6).
				RHaaim = (2*number);
				HazonIsh = (2.4*number);
				Rambam = (1.9*number);
				txtInfo.append("אצבע ואגודל, הם מידות תנאיות. משמעות תאורטית - רוחב אצבעו של אדם." + '\u200F' + "\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרותיהם:"+'\u200F'+"\n" +
				"מידת רוחב אגודלו של אדם בינוני בחלק הרחב מעל הפרק האמצעי של האגודל. בהתאם לשיטת הרב חיים נאה, הכוונה היא לעובי האגודל, בצורה המאפשרת מדידה מהירה על ידי הצבת שני האגודלים על השולחן ובכל פעם העברת האגודל האחורי קדימה." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימושים לדוגמה:"+'\u200F'+"\n" +
				"אורך חוטי הציצית. יש אומרים 4 אגודלים ויש אומרים 12 אגודלים.");
				txtInfo.append(""+'\u200F'+"\n");
				break;
			case 1://tefach
				RHaaim = (8*number);
				HazonIsh = (9.6*number);
				Rambam = (7.6*number);
				txtInfo.append("טפח (טפחא), פשך – מידה מקראית. בציווי על בניית שולחן לחם הפנים שבמשכן נצטווה משה ''ועשית לו מסגרת טפח סביב''. בארמית לעתים מכונה 'טפחא', ולעתים (נדירות) 'פשך'." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("משמעות תיאורטית:" + '\u200F' +"\n" +
				"רוחב אגרוף קמוץ" + '\u200F' +"\n" );
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"4 אצבעות" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("שימושים הלכתיים לדוגמא:" + '\u200F' +"\n" +
				"בארבעת המינים - ארוך מינימלי של הדס וערבה הוא 3 טפחים, ואורך מינימלי ללולב 4 טפחים. " +
				"רוחב מינימלי של סוכה הוא 7 טפחים, וגובהה לפחות 10 טפחים" + '\u200F' +"\n");
				break;
			case 2://sit
				// Uses the same factors as the tefach case above, with its own description.
				RHaaim = (8*number);
				HazonIsh = (9.6*number);
				Rambam = (7.6*number);
				txtInfo.append("מידה תנאית שמובאת בעיקר במדידות הקשורות לבגדים ואריגים" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("משמעות תיאורטית:" + '\u200F' +"\n" +
				"רוחב מתיחה מסוימת באזור היד; על פי המקובל - המרחק שבין האצבע לאמה כשהן פשוקות. " +
				"כך היה מקובל למדוד צורכי תפירה בתקופה ההיא בהלכה משמשת גם המידה 'מלוא רוחב הסיט כפול' הנמדדת מקצה הבוהן לקצה האצבע במתיחה מקסימלית, ושיעורה שני טפחים. " + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"ההגדרה המקובלת - המרחק שבין האצבע לאמה במתיחה מקסימלית. יש מחכמי ישראל המבדילים בין הווריאציות השונות וקובעים ש'רוחב הסיט' ו'מלוא רוחב הסיט' הוא כמקובל, אך 'מלוא הסיט' הוא שיעור שישית זרת שהוא 2 אצבעות (חלק מהגאונים והרמב''ם), או שיעור שליש זרת שהוא 4 אצבעות (גאונים אחרים)." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("שימושים הלכתיים לדוגמה:" + '\u200F' +"\n" +
				"גוזז צמר בשבת חייב חטאת אם גזז כמות צמר שאפשר לטוות ממנה חוט שארכו לפחות פעמיים רוחב הסיט. אורג שני חוטים בשבת חייב חטאת אם ארג כמלוא הסיט." + '\u200F' +"\n");
				break;
			case 3://zeret
				RHaaim = (24*number);
				HazonIsh = (28.8*number);
				Rambam = (22.8*number);
				txtInfo.append("מידה מקראית. 'זרתא' הוא שמה הארמי של מידה זו." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("משמעות תאורטית:" + '\u200F' +"\n" +
				"המרחק בין האגודל לזרת במתיחת יד מקסימלית. אפשרות נוספת:" + '\u200F' +"\n" +
				"האמה היא הארוכה באצבעות והזרת היא הקצרה, ע''כ מידת 'זרת' נקבעה להיות חצי ממידת ה'אמה'." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"חצי אמה ('אמה בת שישה טפחים')" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("שימוש הלכתי לדוגמא:" + '\u200F' +"\n" +
				"מידות החושן - ''זרת אורכו וזרת רוחבו''" + '\u200F' +"\n");
				break;
			case 4://2Zroot
				RHaaim = (48*number);
				HazonIsh = (57.6*number);
				Rambam = (45.6*number);
				txtInfo.append("מידה מקראית (בציווי ה' לנח על מעשה התיבה:" + '\u200F' +"\n" +
				"''שלש מאות אמה ארך התבה, חמשים אמה רחבה, ושלשים אמה קומתה''). אף השם גומד הוא מקראי (''" +
				"\u05d5\u05b7\u05d9\u05b7\u05bc\u05e2\u05b7\u05e9\u05c2 \u05dc\u05d5\u05b9 \u05d0\u05b5\u05d4\u05d5\u05bc\u05d3 \u05d7\u05b6\u05e8\u05b6\u05d1 \u05d5\u05b0\u05dc\u05b8\u05d4\u05bc \u05e9\u05b0\u05c1\u05e0\u05b5\u05d9 \u05e4\u05b5\u05d9\u05d5\u05b9\u05ea, \u05d2\u05b9\u05bc\u05de\u05b6\u05d3 \u05d0\u05b8\u05e8\u05b0\u05db\u05b8\u05bc\u05d4\u05bc" +
				"''). '"+ "גרמידא" + "'" + " הוא שמה הארמי של מידה זו, כפי שמופיע (לעתים נדירות) בתלמוד." + '\u200F' +"\n");			
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("משמעות תיאורטית:" + '\u200F' +"\n" +
				"אורך ידו של אדם בינוני מהמרפק ועד לקצה האצבע אמה" + '\u200F' +"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"אמה רגילה - 6 טפחים." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("ישנן 2 וריאציות על האמה הרגילה:" + '\u200F' +"\n" +
				"'אמה שוחקת' ו'אמה עצבה'; כאשר משמעות 'שוחקת' - מרווחת, ומשמעות 'עצבה' - מצומצמת. " +
				"האופן שבו מעריכים אמה הוא בהנחת ששה אגרופים קמוצים זה בצמידות לזה; האופן שבו מעריכים אמה שוחקת הוא בהרפייתם שלא יהיו צמודים, והאופן שבו מעריכים אמה עצבה הוא בהצמדת האגרופים בדחיקה. " +
				"שיעור הסטייה של האמה השוחקת והאמה העצבה מהאמה הרגילה הוא בין 1 ס''מ ל-2 ס''מ בערך." + '\u200F' +"\n");
				txtInfo.append("בנוסף לאמה הרגילה, ישנה 'אמה בת חמישה טפחים' שאורכה (כפי שמובן משמה) הוא 5 טפחים, מה שמעניק לאמה הרגילה את הכינוי 'אמה בת ששה טפחים'." + '\u200F' +"\n");
				txtInfo.append("להלכה:" + '\u200F' +"\n" +
				"רק האמות שנזכרות בציוויי התורה על כלי המשכן (שלחן לחם הפנם וכדומה) ועל מידות המזבח נמדדות ב5 טפחים; כל יתר האמות ההלכתיות בכל התורה נמדדות באמה בת ששה טפחים." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימושים הלכתיים לדוגמה:" + '\u200F' +"\n" +
				"גובה סוכה מקסימלי - 20 אמה. מידות שלחן לחם הפנים - ''אמתיים אורכו ואמה רוחבו ואמה וחצי קומתו''." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				break;
			case 5://ris
				RHaaim = (12800*number);
				HazonIsh = (15360*number);
				Rambam = (12160*number);
				txtInfo.append("מידה תנאית למדידת מרחקים (חופפת מבחינת סדרי גודל למידה הרומית 'סטדיון' הקטנה מ'ריס'). כ-130 עד 150 מטר." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"1/7.5 מן המיל." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי:" + '\u200F' +"\n" +
				"אין לה שימוש הלכתי בפני עצמה, בדרך כלל מובאת כפירוש ותרגום למידות אחרות" + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				break;
			case 6://mil(sim')
				RHaaim = (96000*number);
				HazonIsh = (115200*number);
				Rambam = (91200*number);
				txtInfo.append("מידה תנאית למדידת מרחקים, כשמה של מידה רומאית מקבילה (וקטנה ממנה במעט)" + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"2000 אמות" + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימושים הלכתיים לדוגמה:" + '\u200F' +"\n" +
				"בשבת אסור להתרחק מתחום היישוב שבו נמצא האדם בתחילת השבת יותר ממיל. " +
				"ישוב שהמרחק בינו לבין עיר מוקפת חומה מימות יהושע בן נון הוא מיל או פחות, קורא בפורים את המגילה ביום ט''ו באדר (בהצטרף תנאים נוספים)." + '\u200F' +"\n");
				break;
			case 7://parsa
				RHaaim = (384000*number);
				HazonIsh = (460800*number);
				// The Rambam factor here is 365000, not 4 × 91200 (364800), so this unit does not
				// scale exactly from the mil case.
				Rambam = (365000*number);
				txtInfo.append("מידה תנאית למדידת מרחקים; כשמה של מידה רומאית מקבילה (וגדולה ממנה בהרבה)." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"4 מילים" + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמה:" + '\u200F' +"\n" +
				"(במידת זמן הנגזרת מפרסה) - אסור לאדם להתפלל כאשר הוא נזקק לנקביו; אם התפלל, יצא ידי חובת תפילה בתנאי שהוא יכול היה להתאפק משך זמן כשיעור הליכת פרסה." + '\u200F' +"\n");
				break;
			default: 
				break;
			}
			
			// Rescales from the position-1 base. Position 0 multiplies by 10, 2 divides by 100 and
			// 3 divides by 100000. Position 1 and any other position fall to default and are left
			// unchanged. Example: 1 parsa to position 3 gives 384000 / 100000 = 3.84 for RHaaim.
			switch (unitToSelect.getSelectedItemPosition()) {
			case 0:
				RHaaim = RHaaim * 10;HazonIsh = HazonIsh *10;Rambam = Rambam * 10;
				break;
			case 2:
				RHaaim = RHaaim / 100;HazonIsh = HazonIsh /100;Rambam = Rambam /100;
				break;
			case 3:
				RHaaim = RHaaim / 100000;HazonIsh = HazonIsh / 100000;Rambam = Rambam / 100000;
				break;
			default: 
				break;
			}
			break;
		case 1://volume
			txtRHaaim.setText("ר' חיים נאה");
			switch (unitFromSelect.getSelectedItemPosition()) {
			case 0://kurtov
				// Volume factors give a value in the target unit at position 1. Units whose Rambam
				// factor is 0 show 0.0 in that column.
				RHaaim = (5.4*number);
				HazonIsh = (9.333*number);
				Rambam = (4.6875*number);
				txtInfo.append("מידה תנאית - שיעור מועט, דומה ל'קורט'." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"1/64 לוג." + '\u200F' +"\n");
				break;
			case 1://grogeret
				RHaaim = (19.2*number);
				HazonIsh = (33.18*number);
				Rambam = (15*number);
				txtInfo.append("מידה תנאית - נפח תאנה בינונית." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"1/3 ביצה" + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימושים הלכתיים לדוגמה:" + '\u200F' +"\n" +
				"שיעור מינימלי לעירוב חצרות, כגרוגרת מאכל עבור כל אדם הדר בחצר. שיעור מינימלי להתחייב על הוצאת אוכלים מרשות לרשות ועל בישול בשבת - כגרוגרת." + '\u200F' +"\n");
				break;
			case 2://kezayit
				RHaaim = (28.8*number);
				HazonIsh = (49.77*number);
				Rambam = (0*number);
				txtInfo.append("מידה תנאית - נפחו של זית בינוני." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"מחלוקת - יש אומרים (גאונים) כגודל הזיתים בארץ ישראל, יש אומרים (תוספות" + '\u200F' + "[16] ועוד) ששקול ל-1/2 ביצה, ויש אומרים (בדעת הרמב''ם ועוד, למנהג הספרדים) שהזית קטן מ-1/3 ביצה (מאחר הגרגורת גדולה מהזית ומידתה 1/3 ביצה). לפי שיטות שונות בהלכה (חזון אי''ש ועוד) הזית אינו מקושר באמצעות קבועי הכפלה לנפחים אחרים, אלא משוער בפני עצמו כגודל זית בינוני." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימושים הלכתיים לדוגמה:" + '\u200F' +"\n" +
				"שיעור מזערי של מאכל שיש לברך אחר אכילתו ברכה אחרונה הוא כזית. כמות מינימלית של בשר אדם מת כדי לטמא - כזית." + '\u200F' +"\n");
				break;
			case 3://kakotevet
				RHaaim = (4.5*number);
				HazonIsh = (7.776*number);
				Rambam = (0*number);
				txtInfo.append("מידה תנאית - כתמרה שהחלה להתייבש, נפח תמר גדול." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדר הלכתית:" + '\u200F' +"\n" +
				"בין שני זיתים לביצה" + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמה:" + '\u200F' +"\n" +
				"כמות המינימום של אכילה ביום הכיפורים שחייבים עליה - ככותבת הגסה. לדעת בית שמאי אין עוברים על איסור ''לא יראה'' בחמץ אלא בשיעור ככותבת." +'\u200F'+'\u200F'+"\n");
				break;
			case 4://oklah
				RHaaim = (43.2*number);
				HazonIsh = (74.65*number);
				Rambam = (0*number);
				txtInfo.append("מידה תנאיות למדידת נוזלים; עוכלא משמשת גם למשקל." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"1/8 לוג." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				break;
			case 5://oklah
				// Position 5 repeats the factors of position 4 and most of its description.
				RHaaim = (43.2*number);
				HazonIsh = (74.65*number);
				Rambam = (0*number);
				txtInfo.append("מידה תנאיות למדידת נוזלים; עוכלא משמשת גם למשקל." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"1/8 לוג." + '\u200F' +"\n");
				break;
			case 6://beitzah
				RHaaim = (57.6*number);
				HazonIsh = (99.53*number);
				Rambam = (49.4*number);
				txtInfo.append("מידה תנאית; נפח ביצה." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"נפחה של ביצה בינונית כולל קליפתה. וריאציה שונה של מידה זו, שמשמשת בכמה הלכות, היא מדידת ביצה בינונית ללא קליפתה; ההפרש ביניהן מועט (כ-5%). כמו ה'כזית', אף 'כביצה' לשיטות מסוימות, אינו מקושר לשיעורים האחרים." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמה:" + '\u200F' +"\n" +
				"שיעור מינימלי של אוכל לקבל טומאה הוא כביצה. לפי חלק מהפוסקים, לפני אכילת כמות כזאת של לחם, מתחייבים בנטילת ידיים." + '\u200F' +"\n");
				break;
			case 7://reviit
				RHaaim = (86.4*number);
				HazonIsh = (149.3*number);
				Rambam = (75*number);
				txtInfo.append("שם תנאי - רביעית של לוג. משמש למדידת נוזלים שונים." + '\u200F' +"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n");
				txtInfo.append("1/4 לוג (נפח של ביצה וחצי)" + '\u200F' +"\n");
				txtInfo.append("שימושים הלכתיים לדוגמא:" + '\u200F' +"\n");
				txtInfo.append("שיעור מינימלי של משקה שיש לברך אחר שתייתו ברכה אחרונה (שיעור ברכה אחרונה) הוא רביעית כמות מינימלית של דם אדם מת כדי לטמא - רביעית." + '\u200F' +"\n");
				break;
			case 8://pras
				// All three factors are 0, so this unit always shows 0.0 results; only its
				// description carries information.
				RHaaim = (0*number);
				HazonIsh = (0*number);
				Rambam = (0*number);
				txtInfo.append("חצי ככר לחם סטנדרטית של ימי חז''ל (פירוש מילולי:" + '\u200F' +"\n" +
				"'חצי', ולכן משמש לעתים גם כחציין של מידות אחרות, שנזכרות בסמוך לביטוי. גם המונח 'פלג' משמש לכך)." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"מחלוקת בתלמוד, ואף בפסיקת ההלכה:" + '\u200F' +"\n" +
				"יש שיטות (רמב''ם ועוד) הפוסקות ששיעורו 3 ביצים, ויש שיטות (רש''י ועוד) הפוסקות ששיעורו 4 ביצים." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמה:" + '\u200F' +"\n" +
				"שיעור הפרנסה המינימלי המוטל על בני עיר לספק לעני המחזר על הפתחים - פרס - חצי ככר לחם." + '\u200F' +"\n");
				break;
			case 9:
				// The description calls this unit 2 reviit, and the factors match: 2 × 86.4 =
				// 172.8 for RHaaim.
				RHaaim = (172.8*number);
				HazonIsh = (298.6*number);
				Rambam = (0*number);
				txtInfo.append("מידה תנאית למדידת נוזלים; נגזרת ממידה זו משמשת למשקל - ובה רוב שימוש חז''ל (בתיאורי מקרים של מקח וממכר של ירקות, בשר וכדומה)." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" +
				"2 רביעיות לוג." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי:" + '\u200F' +"\n" +
				"לא מובא כשיעור מינימלי או מקסימלי לקיום הלכה כלשהי, אך מוזכר בדיני שקילה, לגבי האופן שבו חנווני צריך לשקול ללקוחותיו; לדוגמה:" + '\u200F' +"\n" +
				"''תנו רבנן:" + '\u200F' +"\n" +
				"היה מבקש ממנו שלשה רבעי ליטרא, לא יאמר לו:" + '\u200F' +"\n" +
				"'שקול לי שלשה רבעי ליטרא, אחת אחת', אלא שוקל ליטרא ומניח רביע ליטרא עם הבשר''." + '\u200F' +"\n");
				break;
			case 10://log
				RHaaim = (345.6*number);
				HazonIsh = (597.2*number);
				Rambam = (300*number);
				txtInfo.append("מידות תנאיות; לוג - שם כלי מדידה לנוזלים, רובע - קיצור של ''רובע הקב''." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" + '\u200F' +"\n" +
				"6 ביצים = 1/4 קב." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("שימושים הלכתיים לדוגמה:" + '\u200F' +"\n" + '\u200F' +"\n" +
				" מקווה מי גשמים ששיעורו חסר מ-40 סאה, נפסל אם נפלו לתוכו 3 לוגים מים שאובים. " + '\u200F' +"\n" +
				" כמות מלח סדומית שהיו מערבים בקטורת שהיו מכינים לבית המקדש בכל שנה - רובע הקב." + '\u200F' +"\n");
				break;
			case 11://rovea
				// The same measure as the log in case 10, so the same factors.
				RHaaim = (345.6*number);
				HazonIsh = (597.2*number);
				Rambam = (300*number);
				txtInfo.append("מידות תנאיות; לוג - שם כלי מדידה לנוזלים, רובע - קיצור של ''רובע הקב''." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" + '\u200F' +"\n" +
				"6 ביצים = 1/4 קב." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("שימושים הלכתיים לדוגמה:" + '\u200F' +"\n" + '\u200F' +"\n" +
				" מקווה מי גשמים ששיעורו חסר מ-40 סאה, נפסל אם נפלו לתוכו 3 לוגים מים שאובים. " + '\u200F' +"\n" +
				" כמות מלח סדומית שהיו מערבים בקטורת שהיו מכינים לבית המקדש בכל שנה - רובע הקב." + '\u200F' +"\n");
				break;
			case 12://kav
				RHaaim = (1382.4*number);
				HazonIsh = (2388.79*number);
				Rambam = (1200*number);
				txtInfo.append("מידה תנאית - שם כלי מדידה (יבש)." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" + '\u200F' +"\n" +"24 ביצים, 4 לוגים." + '\u200F' +"\n");
				break;
			case 13://omer
				RHaaim = (2488.32*number);
				HazonIsh = (4299.81*number);
				Rambam = (2160*number);
				txtInfo.append("מידות מקראיות. " + '\u200F' +"\n" + "העשרון נזכר פעמים רבות, למשל:" + '\u200F' +"\n" + "''" +
				"\u05d5\u05b0\u05e2\u05b4\u05e9\u05b8\u05bc\u05c2\u05e8\u05b9\u05df \u05e1\u05b9\u05dc\u05b6\u05ea \u05d1\u05b8\u05bc\u05dc\u05d5\u05bc\u05dc \u05d1\u05b0\u05bc\u05e9\u05b6\u05c1\u05de\u05b6\u05df \u05db\u05b8\u05bc\u05ea\u05b4\u05d9\u05ea" +
				"...'' . " + '\u200F' +"\n" + "עומר הוא מנת האוכל היומית לאדם, כמו שנאמר על ירידת המן:" + '\u200F' +"\n" + "''" +
				"\u05d5\u05b0\u05d4\u05b8\u05e2\u05b9\u05de\u05b6\u05e8 \u05e2\u05b2\u05e9\u05b4\u05c2\u05e8\u05b4\u05d9\u05ea \u05d4\u05b8\u05d0\u05b5\u05d9\u05e4\u05b8\u05d4 \u05d4\u05d5\u05bc\u05d0" +
				"''. " + '\u200F' +"\n" + "נראה שהמידה קרויה על שם עומר שיבולים הנקצרים, ושווה לנפח עומר קצור ממוצע." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" + '\u200F' +"\n" +"1/10 איפה." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("שימושים הלכתיים לדוגמה:" + '\u200F' +"\n" + '\u200F' +"\n" +"הפרשת חלה נעשית משיעור עיסה של עשירית האיפה, עומר." + '\u200F' +"\n");
				break;
			case 14://hin
				RHaaim = (4147.2*number);
				HazonIsh = (7166.36*number);
				Rambam = (0*number);
				txtInfo.append("מידה מקראית למדידת נוזלים - שם כלי מדידה (''מאזני צדק, אבני צדק, איפת צדק והין צדק יהיה לכם'')." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" + '\u200F' +"\n" +"12 לוג." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("שימוש הלכתי לדוגמה:" + '\u200F' +"\n" + '\u200F' +"\n" +"נסכים הבאים עם הקורבנות בבית המקדש:" + '\u200F' +"\n" +"פר - חצי הין יין, איל (כבש בוגר) - שליש הין, כבש - רביעית הין." + '\u200F' +"\n");
				break;
			case 15://seah
				RHaaim = (8294.4*number);
				HazonIsh = (14332.72*number);
				Rambam = (7200*number);
				txtInfo.append("מידה תנאית - שם כלי מדידה (יבש)." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" + '\u200F' +"\n" +"6 קבים. " + '\u200F' +"\n40 סאה=3 אמות מעוקבות." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("שימוש הלכתי לדוגמה:" + '\u200F' +"\n" + '\u200F' +"\n" +"כמות מי הגשמים המינימלית במקווה טהרה היא 40 סאה." + '\u200F' +"\n");
				break;
			case 16://epa
				RHaaim = (24883.2*number);
				HazonIsh = (42998.17*number);
				Rambam = (21600*number);
				txtInfo.append("מידה מקראית (''לא יהיה לך בביתך איפה ואיפה גדולה וקטנה''; ''עשרת צמדי כרם יעשו בת אחת, וזרע חומר יעשה איפה''), שתיהן למדידת נפח יבש." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" + '\u200F' +"\n" +"3 סאים" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				break;
			case 17:
				RHaaim = (124420*number);
				HazonIsh = (214990*number);
				Rambam = (108000*number);
				txtInfo.append("מידה מקראית (''וחומר שעורים, ולתך שעורים'') למדידת תבואה." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("הגדרה הלכתית:" + '\u200F' +"\n" + '\u200F' +"\n" +"10 איפות" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				break;
			case 18://chomer
				RHaaim = (248830*number);
				HazonIsh = (429980*number);
				Rambam = (216000*number);
				txtInfo.append("חומר - מידה מקראית (''חומר שעורים''); כור הוא שמה התנאי של מידה זו. משמשת למדידת תבואה." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("הגדרה הלכתית: " + '\u200F' +"\n" +"10 איפות." + '\u200F' +"\n");
				break;
			default: 
				break;
			}
			
			// Rescales volume from the position-1 base. Position 0 multiplies by 1000, 2 divides
			// by 1000000 and 3 divides by 1000; position 1 is left as is. Example: 1 log to
			// position 3 gives 345.6 / 1000 = 0.3456 for RHaaim.
			switch (unitToSelect.getSelectedItemPosition()) {
			case 0:
				RHaaim = RHaaim * 1000; HazonIsh = HazonIsh *1000; Rambam = Rambam * 1000;
				break;
			case 2:
				RHaaim = RHaaim / 1000000; HazonIsh = HazonIsh /1000000; Rambam = Rambam /1000000;
				break;
			case 3:
				RHaaim = RHaaim / 1000; HazonIsh = HazonIsh /1000; Rambam = Rambam /1000;
				break;				
			default: 
				break;
			}
			break;
		case 2://weight
			// Weight fills only RHaaim, with one factor per unit in the target unit at position 1.
			// HazonIsh and Rambam stay 0, and their views are hidden while this category is
			// selected.
			switch (unitFromSelect.getSelectedItemPosition()) {
			case 0://prutah
				RHaaim = (0.025*number);
				txtInfo.append("מידה תנאית. " + '\u200F' +"\n" + "סתם פרוטה בדברי חז''ל, היא משקל פרוטה של נחושת. " + '\u200F' +"\n" + "מטבע קטן, ומשמש בביטויים בתור ערך זעיר: ''דין פרוטה כדין מאה מנה''." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמה: "+'\u200F' +"\n"+"ערך הכסף המינימלי שניתן לקדש בו אשה (לדעת בית הלל, וכך ההלכה) הוא פרוטה. "+'\u200F' +"\n"+"השווי המינימלי של תביעה ממונית בבית דין הוא פרוטה." + '\u200F' +"\n");
				break;
			case 1://isar
				RHaaim = (0.2*number);
				txtInfo.append("מידה תנאית. " + '\u200F' +"\n" + "נקרא גם ''איסר האיטלקי''. " + '\u200F' +"\n" + "כמו הפרוטה, גם זה מטבע קטן וכך משמש בסיפורים שונים: ''שיבר את הפך לפניה, ובו איסר שמן''." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמא: "+'\u200F' +"\n"+"לאיסר יש שימוש הלכתי בהגדרת גודלו של נקב הפוסל את האתרוג." + '\u200F' +"\n");
				break;
			case 2:
				RHaaim = (0.4*number);
				txtInfo.append("שם תנאי" +'\u200F'+"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי: "+'\u200F' +"\n"+"אין שימוש הלכתי פשוט. מטבע המובאת רק בתיאור מקרים ובסיפורים, וכחלק מחישוב שיעורים אחרים (כגון: נפח ככר לחם סטנדרטית: ''ככר בפונדיון, מארבע סאין בסלע'', כלומר: ככר לחם העולה פונדיון, כאשר מחיר ארבע סאין קמח הוא סלע)." + '\u200F' +"\n");
				break;
			case 3:
				RHaaim = (0.8*number);
				txtInfo.append("שם תנאי." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי: "+'\u200F' +"\n"+"אין שימוש הלכתי. מובא רק בתיאור מקרים ובסיפורים." + '\u200F' +"\n");
				break;
			case 4:
				RHaaim = (0.8*number);
				txtInfo.append("שם מקראי" +'\u200F'+"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי: "+'\u200F' +"\n"+"אין שימוש הלכתי. מובא רק בתיאור מקרים ובסיפורים." + '\u200F' +"\n");
				break;
			case 5:
				// Positions 5 to 7 share a factor and append only blank lines, so they show a
				// result with an empty description.
				RHaaim = (2.4*number);
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				break;
			case 6:
				RHaaim = (2.4*number);
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				break;
			case 7:
				RHaaim = (2.4*number);
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				break;
			case 8:
				RHaaim = (4.8*number);
				txtInfo.append("מידה תנאית" +'\u200F'+"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמה: "+'\u200F' +"\n"+"סכום החיוב בכתובתה של בתולה הוא 200 זוז (זוז=דינר)." + '\u200F' +"\n");
				break;
			case 9:
				RHaaim = (4.8*number);
				txtInfo.append("מידה תנאית" +'\u200F'+"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמה: "+'\u200F' +"\n"+"סכום החיוב בכתובתה של בתולה הוא 200 זוז." + '\u200F' +"\n");
				break;
			case 10://beka
				RHaaim = (9.6*number);
				txtInfo.append("בקע - מידה מקראית, מחצית שקל הקודש - ומכאן שמה (בקיעה - שבירה, חלוקה). גם שקל הוא שם מקראי, אך הוא מתאר את מידת שקל הקודש; והשם ''שקל'' כמתאר יחידת בקע הוא תנאי." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמה: " + '\u200F' +"\n" +"מצוות מחצית השקל (שקל הקודש) נעשית בערך שקל (חז''ל) (או בקע בלשון התורה)." + '\u200F' +"\n");
				break;
			// Position 11 repeats position 10 exactly.
			case 11://beka
				RHaaim = (9.6*number);
				txtInfo.append("בקע - מידה מקראית, מחצית שקל הקודש - ומכאן שמה (בקיעה - שבירה, חלוקה). גם שקל הוא שם מקראי, אך הוא מתאר את מידת שקל הקודש; והשם ''שקל'' כמתאר יחידת בקע הוא תנאי." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמה: " + '\u200F' +"\n" + "מצוות מחצית השקל (שקל הקודש) נעשית בערך שקל (חז''ל) (או בקע בלשון התורה)." + '\u200F' +"\n");
				break;
			case 12://sela
				RHaaim = (19.2*number);
				txtInfo.append("סלע - שם תנאי. ''שקל'' ו''שקל הקודש'' - שמות מקראיים. מודד משקלות מטבעות כסף. " + '\u200F' +"\n" +
				"לפי חלק מן השיטות, בשיעור חיובים מן התורה נמדד בכסף טהור, ובשיעור חיובים מדברי חכמים נמדד בסגסוגת של 1/8 כסף ו-7/8 נחושת. שני שלישי השקל המקראי נקראים פים. " + '\u200F' +"\n" +
				"בתקופת התנאים, הוסיפו חז''ל למשקל השקל של התורה (''שקל הקודש'' או ''סלע'' בלשון חז''ל) חמישית מערכו. " + '\u200F' +"\n" +
				"הפסוק קובע ''עשרים גרה השקל'' - לפי הטבלה לעיל גרה היא 0.8 גרם, ולפיכך שקל הקודש צריך להיות 16 גרם; אולם, כאמור, חז''ל הגדילו את השיעור הזה ב-20%, מה שגורם לכך שיהיה 19.2 גרם. יחד עם הסלע גדלה גם מחציתו - ה'בקע', וכך גדל שיעור הכסף שיש להביא במצוות מחצית השקל. אין מצוות מן התורה שמתייחסות לשיעור הקטן ממחצית שקל הקודש." + '\u200F' +"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי לדוגמה: "+'\u200F' +"\n"+"''פדיון בן בכור'' נעשה בנתינת 5 סלעים לכהן." + '\u200F' +"\n");
				break;
			case 13:
				RHaaim = (38.4*number);
				txtInfo.append("שם תנאי" +'\u200F'+"\n");
				txtInfo.append(""+'\u200F'+"\n");
				txtInfo.append("שימוש הלכתי: "+'\u200F' +"\n"+"אין שימוש הלכתי. מובא רק בתיאור מקרים ובסיפורים." + '\u200F' +"\n");
				break;
			case 14://maneh
				RHaaim = (480*number);
				txtInfo.append("שם תנאי. " + '\u200F' +"\n" + "שוויו של המנה הוא מאה זוז." + '\u200F' +"\n");
				txtInfo.append("" + '\u200F' +"\n");
				txtInfo.append("שימוש הלכתי לדוגמה: " + '\u200F' +"\n" + "סכום החיוב בכתובתה של גרושה או אלמנה הוא מנה." + '\u200F' +"\n");
				break;
			default: 
				break;
			}
			
			
			// Position 0 multiplies by 1000 and position 2 divides by 1000; every other position
			// keeps the base value. Example: 5 sela is 96 in the base, which becomes 96000 at
			// position 0 or 0.096 at position 2.
			switch (unitToSelect.getSelectedItemPosition()) {
			case 0://miligram
				RHaaim = RHaaim * 1000;
				break;
			case 2://kg
				RHaaim = RHaaim / 1000;
				break;
			default: 
				break;
			}
			break;
		case 3://area
			// Area fills RHaaim and HazonIsh; Rambam stays 0 and is hidden for this category. Each
			// HazonIsh factor is 1.44 times the RHaaim one (24 × 1.44 = 34.56).
			switch (unitFromSelect.getSelectedItemPosition()) {
			case 0://beit rova
				RHaaim = number*24;
				HazonIsh = number*34.56;
				txtInfo.append("שטח שבו ניתן לזרוע חיטים בנפח רובע הקב (ראה ''מידה טובה'' על רובע)" + '\u200F' +"\n");
				break;
			case 1://beit kav
				RHaaim = number*96;
				HazonIsh = number*138.24;
				txtInfo.append("שטח שבו ניתן לזרוע חיטים בנפח קב (ראה ''מידה טובה'' על קב)" + '\u200F' +"\n");
				break;
			case 2://beit seah
				RHaaim = number*576;
				HazonIsh = number*829.44;
				txtInfo.append("שטח שבו ניתן לזרוע חיטים בנפח סאה (ראה ''מידה טובה'' על סאה)" + '\u200F' +"\n");
				break;
			// Position 3 repeats the factors and text of position 2.
			case 3://beit seah
				RHaaim = number*576;
				HazonIsh = number*829.44;
				txtInfo.append("שטח שבו ניתן לזרוע חיטים בנפח סאה (ראה ''מידה טובה'' על סאה)" + '\u200F' +"\n");
				break;
			case 4://beit seatayim
				RHaaim = number*1152;
				HazonIsh = number*1658.88;
				txtInfo.append("שטח שבו ניתן לזרוע חיטים בנפח סאתים (שתי סאים) (ראה ''מידה טובה'' על סאה)" + '\u200F' +"\n");
				break;
			case 5://beit kor
				RHaaim = number*17280;
				HazonIsh = number*24883.2;
				txtInfo.append("שטח שבו ניתן לזרוע חיטים בנפח כור (ראה ''מידה טובה'' על כור)" + '\u200F' +"\n");
				break;
			default: 
				break;
			}

			// Rescales area from the position-1 base. Position 0 multiplies by 10000, 2 divides by
			// 1000000 and 3 divides by 1000. Example: 1 unit at position 2 to position 3 gives 576
			// / 1000 = 0.576 and 829.44 / 1000 = 0.82944.
			switch (unitToSelect.getSelectedItemPosition()) {
			case 0://cm2
				RHaaim = RHaaim * 10000;HazonIsh = HazonIsh * 10000;
				break;
			case 2://km2
				RHaaim = RHaaim / 1000000;HazonIsh = HazonIsh / 1000000;
				break;
			case 3://dunam
				RHaaim = RHaaim / 1000;HazonIsh = HazonIsh / 1000;
				break;				
			default: 
				break;
			}
			break;
		default: 
			break;
		}

		// Truncates to four decimals rather than rounding. 0.82944 becomes floor(8294.4) / 10000 =
		// 0.8294. Any value below 0.0001, such as 1 etzba to length position 3 (0.00002), becomes
		// 0.0. Negative input rounds away from zero: -1.00005 gives -1.0001.
		RHaaim = Math.floor(RHaaim*10000)/10000;
		HazonIsh = Math.floor(HazonIsh*10000)/10000;
		Rambam = Math.floor(Rambam*10000)/10000;
		// Double.toString switches to exponent notation at 10^7 and above, or below 10^-3. For
		// example, 10 parsa to length position 0 gives 38400000, which is shown as 3.84E7, and
		// 0.0005 would show as 5.0E-4.
		txtRHaaim.setText(Double.toString(RHaaim));
		txtHazonIsh.setText(Double.toString(HazonIsh));
		txtRambam.setText(Double.toString(Rambam));
	}
	

	/**
	 * Opens an email composer prefilled with one recipient, a subject and a body of labelled blank
	 * lines for the user to complete. The message/rfc822 type limits the chooser to apps that
	 * handle email.
	 */
	public void sendMail(){
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"feedback@app.example"});
		i.putExtra(Intent.EXTRA_SUBJECT, "אפליקית מידה כנגד מידה");
		i.putExtra(Intent.EXTRA_TEXT   , "שם (לא חובה):\n"+
										"מכשיר:\n"+
										"גרסת אנדרואיד:\n"+
										"פירוט הבעיה או הצעת שיפור:");
		// Wrapping the intent in a chooser lets the user pick an email app each time. If no app
		// can take it, startActivity throws ActivityNotFoundException, and a toast reports that
		// instead of the activity crashing.
		try {
		    startActivity(Intent.createChooser(i, "Send mail..."));
		} catch (ActivityNotFoundException ex) {
		    Toast.makeText(this, "אין אפליקצית מייל מותקנת. לא ניתן לשלוח את המייל", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Requests that the keyboard stay hidden when the window opens, even if the input field
		// takes focus. It is set on the window before the content view is created.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Caches every view once. convert() and the listeners read these fields, so they must all
		// resolve in the activity_main layout.
		categorySelect = findViewById(R.id.categorySelect);
		unitFromSelect = findViewById(R.id.unitFromSelect);
		unitToSelect = findViewById(R.id.unitToSelect);
		convertButton = findViewById(R.id.convert_button);
		resizeInfo = findViewById(R.id.resize_button);
		input = findViewById(R.id.input);
		txtRHaaim = findViewById(R.id.txtRHaaim);
		txtHazonIsh = findViewById(R.id.txtHazonIsh);
		txtRambam = findViewById(R.id.txtRambam);
		txtInfo = findViewById(R.id.txtInfo);
		RHaaimTitle = findViewById(R.id.RHaaim_Title);
		HazonIshTitle = findViewById(R.id.HazonIsh_Title);
		RambamTitle = findViewById(R.id.Rambam_Title);
		CoinsMessage = findViewById(R.id.coinsMessage);
		
		// Only the category spinner gets an adapter here. The unit spinners get theirs from the
		// category listener, which the spinner calls for its initial selection.
		ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(this, 
				android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.categoriesArray));
		categorySelect.setAdapter(categoryAdapter);
		
		//force the overflow menu even on devices with a hardware menu key
		try {
		    // Uses reflection to set the private flag sHasPermanentMenuKey on ViewConfiguration to
		    // false. If the field does not exist or cannot be set, the exception is swallowed and
		    // menu behavior stays as the platform decides.
		    ViewConfiguration config = ViewConfiguration.get(this);
		    Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
		    if(menuKeyField != null) {
		        menuKeyField.setAccessible(true);
		        menuKeyField.setBoolean(config, false);
		    }
		} catch (Exception ex) {
		    // Ignore
		}
		
		// Runs on every category change. It empties the results and description so values from
		// another category are never shown against the new units, then sets headings, visibility
		// and the unit lists for that category.
		categorySelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				//Reset all the results and info
				txtRHaaim.setText("");
				txtHazonIsh.setText("");
				txtRambam.setText("");
				txtInfo.setText("");
				ArrayAdapter<String> FromAdapter = null;
				ArrayAdapter<String> ToAdapter = null;
				
				// Reads the position from the spinner itself, which is the same value as the
				// position parameter.
				int selectedCategory = categorySelect.getSelectedItemPosition();
				switch (selectedCategory) {
				case 0: //length
					RHaaimTitle.setText(getResources().getString(R.string.RHaaim_Title));
					HazonIshTitle.setVisibility(View.VISIBLE);
					txtHazonIsh.setVisibility(View.VISIBLE);
					RambamTitle.setVisibility(View.VISIBLE);
					txtRambam.setVisibility(View.VISIBLE);
					CoinsMessage.setVisibility(View.GONE);
					FromAdapter = new ArrayAdapter<String>(Main.this, 
							android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.lengthFromArray));
					ToAdapter = new ArrayAdapter<String>(Main.this, 
							android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.lengthToArray));
					break;
				case 1: //volume
					RHaaimTitle.setText(getResources().getString(R.string.RHaaim_Title));
					HazonIshTitle.setVisibility(View.VISIBLE);
					txtHazonIsh.setVisibility(View.VISIBLE);
					RambamTitle.setVisibility(View.VISIBLE);
					txtRambam.setVisibility(View.VISIBLE);
					CoinsMessage.setVisibility(View.GONE);
					FromAdapter = new ArrayAdapter<String>(Main.this, 
							android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.voliumFromArray));
					ToAdapter = new ArrayAdapter<String>(Main.this, 
							android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.voliumToArray));
					break;
				case 2: //weight
					// Weight uses a different heading on the single remaining column, shows the
					// coins note and hides the other two schools.
					RHaaimTitle.setText(getResources().getString(R.string.everybody_Title));
					HazonIshTitle.setVisibility(View.GONE);
					txtHazonIsh.setVisibility(View.GONE);
					RambamTitle.setVisibility(View.GONE);
					txtRambam.setVisibility(View.GONE);
					CoinsMessage.setVisibility(View.VISIBLE);
					FromAdapter = new ArrayAdapter<String>(Main.this, 
							android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.weightFromArray));
					ToAdapter = new ArrayAdapter<String>(Main.this, 
							android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.weightToArray));
					break;
				case 3: //area
					RHaaimTitle.setText(getResources().getString(R.string.RHaaim_Title));
					HazonIshTitle.setVisibility(View.VISIBLE);
					txtHazonIsh.setVisibility(View.VISIBLE);
					// Area shows two columns; the Rambam column stays hidden because convert()
					// leaves it at 0 for this category.
					RambamTitle.setVisibility(View.GONE);
					txtRambam.setVisibility(View.GONE);
					CoinsMessage.setVisibility(View.GONE);
					FromAdapter = new ArrayAdapter<String>(Main.this, 
							android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.areaFromArray));
					ToAdapter = new ArrayAdapter<String>(Main.this, 
							android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.areaToArray));
					break;
				default: 
					break;
				}
				// Replaces both unit lists at once, so the source and target positions that
				// convert() switches on always come from the same category's arrays.
				unitFromSelect.setAdapter(FromAdapter);
				unitToSelect.setAdapter(ToAdapter);
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		convertButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// matches("") is true only for an empty string. In that case the field is filled
				// with 1 so convert() shows the value of one unit. Text of only spaces is passed
				// on and fails to parse.
				if (input.getText().toString().matches("")) {
					input.setText("1");
					convert();
				} else {
					convert();
				}
				//hide virtual keyboard
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);    
				// Hides the keyboard after every click, whether or not the conversion succeeded.
				imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
			}
		});
		input.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the field erases it, so the user can type a new number without deleting
				// the old one. Pressing convert on the now-empty field then converts 1.
				input.setText(null);
			}
		});
		
		resizeInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Expanding hides every result view and the coins note to give the info panel
				// room, and relabels the button to collapse.
				if (infoCollapsed) {
					infoCollapsed = false;					
					resizeInfo.setText("כווץ");
					
					//hide the results to give the info more room
					RHaaimTitle.setVisibility(View.GONE);
					txtRHaaim.setVisibility(View.GONE);
					HazonIshTitle.setVisibility(View.GONE);
					txtHazonIsh.setVisibility(View.GONE);
					RambamTitle.setVisibility(View.GONE);
					txtRambam.setVisibility(View.GONE);
					CoinsMessage.setVisibility(View.GONE);
				} else {
					// Collapsing restores only the views the current category uses. All result
					// views were hidden when the panel expanded, so views left untouched here stay
					// hidden, which matches the layout the category listener sets up.
					infoCollapsed = true;
					resizeInfo.setText("הרחב");
				
					RHaaimTitle.setVisibility(View.VISIBLE);
					txtRHaaim.setVisibility(View.VISIBLE);
					
					int selectedCategory = categorySelect.getSelectedItemPosition();
					switch (selectedCategory) {
					case 0: //length
						HazonIshTitle.setVisibility(View.VISIBLE);
						txtHazonIsh.setVisibility(View.VISIBLE);
						RambamTitle.setVisibility(View.VISIBLE);
						txtRambam.setVisibility(View.VISIBLE);
						break;
					case 1: //volume
						HazonIshTitle.setVisibility(View.VISIBLE);
						txtHazonIsh.setVisibility(View.VISIBLE);
						RambamTitle.setVisibility(View.VISIBLE);
						txtRambam.setVisibility(View.VISIBLE);
						break;
					case 2: //weight
						// Weight brings back only the first column and the coins note; its other
						// two columns stay hidden.
						CoinsMessage.setVisibility(View.VISIBLE);
						break;
					case 3: //area
						HazonIshTitle.setVisibility(View.VISIBLE);
						txtHazonIsh.setVisibility(View.VISIBLE);
						break;
					}
				}
			}
		});
	}

	//Handle the about and close menu items
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Builds the options menu from R.menu.main; returning true makes it shown.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns false for any item not handled here, so the framework's default handling can
		// still process it.
		boolean itemSelected = true;
		switch (item.getItemId()) {
		case R.id.action_about:
			// Opens the About screen on top of this activity; this activity stays on the back
			// stack.
			startActivity(new Intent(this,About.class));
            break;
		case R.id.action_close:
			// Closes this activity.
			finish();
			break;
		default:
			itemSelected = false;
			break;
		}
		return itemSelected;
	}	
}
