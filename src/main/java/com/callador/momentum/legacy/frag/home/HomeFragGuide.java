/*
 * Shows the home guide as a list of entries loaded from GlobalsLocalJson. Each TypeGuide names its
 * own row layout, icons and texts as resource names, and PolAdapter resolves those names at
 * runtime. An entry with an enabled button opens a PDF through openProtocolPDF. That method copies
 * the asset into the app's files directory the first time it is needed, then passes the copy to
 * PdfOpener.
 */
package com.callador.momentum.legacy.frag.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.legacy.globals.GlobalsLocalJson;
import com.callador.momentum.legacy.type.TypeGuide;
import com.callador.momentum.legacy.utils.FileUtils;
import com.callador.momentum.legacy.utils.pdf.PdfOpener;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class HomeFragGuide extends FragmentHandleToolbar {

    private static final String TAG = "HomeFragGuide";

    private ListView lv;

    @Override
    public String getToolbarTitle() {

        return getString(R.string.tab_fr_guide_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View res = inflater.inflate(R.layout.frag_home_guide, null);

        lv = res.findViewById(R.id.homeFragGuide_listView);
        // The layout id given to the adapter is never used for inflating, because getView inflates
        // each row from the element's own layout name.
        lv.setAdapter(new PolAdapter(getActivity(), R.layout.element_guide_01, GlobalsLocalJson.getInstance().getGuideList(requireContext())));
        // Rows draw their own divider image, which getView hides on the last row.
        lv.setDividerHeight(0);

        return res;
    }

    // ++ METODI PRIVATI

    private void openProtocolPDF(String fileName) {

        try {

            // getActivity can be null while the fragment is detached; the NullPointerException
            // catch below covers that path.
            String dirPath = getActivity().getFilesDir().getAbsolutePath();

            // Check della cartella dove devono starci i pdf
            File dir = new File(dirPath + "/pdf");

            // Creo la directory che ha un nome ed una path
            if (!dir.exists()) {

                if (!dir.mkdirs()) {
                    Log.d(TAG, "Can't create folder for PDF files.");
                    return;
                }
            }

            // Check dello specifico pdf (in /pdf)
            File myPDFfile = new File(dir, fileName);

            // Se il pdf non esiste, lo creo
            if (!myPDFfile.exists()) {

                FileUtils.writeStreamToFile(getActivity().getAssets().open(fileName), myPDFfile);

                // Stops if the copy produced no file, rather than handing a missing file to the
                // opener.
                if (!myPDFfile.exists()) {
                    Log.d(TAG, "PDF not exist.");
                    return;
                }
            }

            // The application context is passed so the opener does not depend on the activity.
            PdfOpener.open(getActivity().getApplicationContext(), myPDFfile);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // ++ CLASSI INTERNE ++
    public class PolAdapter extends ArrayAdapter<TypeGuide> {

        public PolAdapter(Context context, int textViewResourceId, List<TypeGuide> objects) {
            super(context, textViewResourceId, objects);
        }

        /**
         * convertView is never reused. A fresh view is inflated on every call from the element's
         * layout name, so rows with different layouts never share a view.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            String ns = Context.LAYOUT_INFLATER_SERVICE;
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(ns);

            final TypeGuide guideElement = getItem(position);

            String packageName = getActivity().getPackageName();

            // getIdentifier looks up a resource by name and type and returns 0 when nothing
            // matches.
            int resourceId = getResources().getIdentifier(guideElement.getLayout(), "layout", packageName);
            View newConvertView = inflater.inflate(resourceId, null);

            // An empty icon name leaves the layout's own image in place.
            if (!guideElement.getIcon01().isEmpty()) {

                int resId = getResources().getIdentifier(guideElement.getIcon01(), "drawable", packageName);

                ImageView icon01 = newConvertView.findViewById(R.id.elementGuide_imageView_icon01);
                icon01.setImageResource(resId);
            }

            if (!guideElement.getIcon02().isEmpty()) {

                int resId = getResources().getIdentifier(guideElement.getIcon02(), "drawable", packageName);

                ImageView icon02 = newConvertView.findViewById(R.id.elementGuide_imageView_icon02);
                icon02.setImageResource(resId);
            }

            if (!guideElement.getTitle().isEmpty()) {

                int resId = getResources().getIdentifier(guideElement.getTitle(), "string", packageName);

                TextView title = newConvertView.findViewById(R.id.elementGuide_textView_title);
                title.setText(resId);
            }

            // An empty detail name hides the TextView (GONE), so it takes no space in the row.
            if (!guideElement.getDetail01().isEmpty()) {

                int resId = getResources().getIdentifier(guideElement.getDetail01(), "string", packageName);

                TextView detail01 = newConvertView.findViewById(R.id.elementGuide_textView_detail_01);
                detail01.setText(resId);
            } else {

                newConvertView.findViewById(R.id.elementGuide_textView_detail_01).setVisibility(View.GONE);
            }

            if (!guideElement.getDetail02().isEmpty()) {

                int resId = getResources().getIdentifier(guideElement.getDetail02(), "string", packageName);

                TextView detail02 = newConvertView.findViewById(R.id.elementGuide_textView_detail_02);
                detail02.setText(resId);
            } else {

                newConvertView.findViewById(R.id.elementGuide_textView_detail_02).setVisibility(View.GONE);
            }

            // The button text is replaced only when the name resolves to a non-zero id; otherwise
            // the layout's text stays. The button is made visible only here, so rows with a
            // disabled button keep the layout's visibility for it.
            if (guideElement.getButton().isEnabled()) {

                int resId = getResources().getIdentifier(guideElement.getButton().getText(), "string", packageName);

                TextView button = newConvertView.findViewById(R.id.elementGuide_textView_button);
                if (resId != 0) {

                    button.setText(resId);
                }

                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Each click resolves the PDF file name from this row's element.
                        openProtocolPDF(guideElement.getButton().getFileName());
                    }

                });

                button.setVisibility(View.VISIBLE);
            }

            // The last row hides its divider so nothing is drawn below the final entry.
            if (position == this.getCount() - 1) {

                newConvertView.findViewById(R.id.elementGuide_imageView_divider).setVisibility(View.GONE);
            }

            // Removing the row's own click handling leaves the button as the only tappable part.
            newConvertView.setOnClickListener(null);
            newConvertView.setOnLongClickListener(null);
            newConvertView.setLongClickable(false);

            return newConvertView;
        }

    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.HOME_GUIDE;
    }
}
