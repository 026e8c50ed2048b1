/*
 * Checks that a company signing in with the auto-login box ticked reaches MainActivity, and that a
 * later launch goes straight to MainActivity and shows the company's name followed by "公司".
 */
package com.dalnoria.ArchitectCompany;

import android.app.Activity;

import com.dalnoria.ArchitectCompany.employer.EmployerLoginView;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompanyLoginTest extends AppTest {
    @Test
    public void companyLogsInWithAutoLoginAndNextStartShowsItsHome() throws Exception {
        String name = unique("comp");
        newCompany(name);
        Activity start = launch();
        click(start.findViewById(R.id.login_img));
        final EmployerLoginView login = next(start);
        type(login, R.id.editText, name);
        type(login, R.id.editText2, "pass123");
        click(login.findViewById(R.id.auto_check_img));
        click(login.findViewById(R.id.login_btn));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(next(login) instanceof MainActivity);

        // This second launch has no sign-in step, so landing on the home here depends on the
        // auto-login choice having been kept from the first run.
        final Activity home = launch();
        assertTrue(home instanceof MainActivity);
        waitFor(() -> texts(home.getWindow().getDecorView()).contains(name + "公司"));
    }
}
